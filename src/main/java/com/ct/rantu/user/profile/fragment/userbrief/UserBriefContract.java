/*
 * Defines the profile header's contract. The model returns page info, live or from cache, plus a
 * game-image count. The presenter loads or reloads that info, follows or unfollows, and opens the
 * follow or fan list. The view shows user details, follow counts and state, and the equipment
 * list.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import com.norrirel.adapter.model.IListModel;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.base.MvpModel;
import com.ct.rantu.user.profile.model.pojo.IUserPageInfo;

import rx.Observable;

public interface UserBriefContract {

    /**
     * The live and the cached read return the same IUserPageInfo type, so a presenter can pass
     * either result to the same binding code.
     */
    interface Model extends MvpModel {

        Observable<IUserPageInfo> getUserPageInfo(long ucid);

        Observable<IUserPageInfo> getUserPageInfoCache(long ucid);

        Observable<Integer> getUserGameImageCount(long ucid);
    }

    interface View {

        /**
         * 绑定用户数据
         *
         * @param userBriefDetail
         */
        void bindUserBriefInfo(UserDetail userBriefDetail);

        void setFollowInfo(int followingCount, int followerCount);

        void setUserFollowStatus(boolean followed);

        /**
         * Kept apart from setUserFollowStatus, so the view can disable the follow control without
         * changing the followed state it shows.
         */
        void setFollowEnabled(boolean enable);

        /**
         * 设置装备数据
         *
         * @param listModel
         */
        void setEquipmentListModel(IListModel<Equipment> listModel);

        void showEquipmentListEmpty();

        void hideEquipmentListEmpty();

        void calculateHeaderHeight();
    }

    interface Presenter {

        /**
         * 加载用户信息
         *
         * @param ucid
         */
        void loadUserPageInfo(long ucid);

        void reloadUserPageInfo();

        /**
         * 关注或取消关注
         *
         * @param isFollow 关注 为 true, 取关 为 false
         */
        void followUser(boolean isFollow);

        /**
         * 跳转粉丝、关注列表
         *
         * @param isFollowingInfo true-关注列表；false-粉丝列表
         */
        void jumpToFollowPage(boolean isFollowingInfo);
    }

}
