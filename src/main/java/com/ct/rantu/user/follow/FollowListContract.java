/*
 * Defines one contract for a paged list of users that serves both the follow list and the fan
 * list. The view reports which user the page is for and which list it shows. The presenter loads
 * pages and follows or unfollows entries. The model fetches a page of either list and sends follow
 * changes, each as an rx Observable. Since one view type covers both lists, isFollowList is the
 * flag a presenter can use to choose between getFollowList and getFansList for the id from
 * getUserId.
 */
package com.ct.rantu.user.follow;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.ListViewPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.state.IStateView;
import com.ct.rantu.libraries.mvp.base.MvpModel;
import com.ct.rantu.user.follow.model.pojo.FollowItem;
import com.ct.rantu.user.follow.model.pojo.FollowStatus;

import java.util.List;

import rx.Observable;

public interface FollowListContract {

    interface View extends IView, ILoadMoreView, IStateView {

        /**
         * 绑定显示Model
         *
         * @param listModel
         */
        void bindModelToListView(IListModel<TypeItem> listModel);

        /**
         * 获取页面对应的用户 ucid
         */
        long getUserId();

        /**
         * 获取页面数据构件
         * true 关注列表
         * false 粉丝列表
         */
        boolean isFollowList();

        /**
         * 滚动到首项位置
         */
        void scrollToTop();
    }

    /**
     * Presenter joins the basic presenter with ListViewPresenter, so implementations also carry
     * the list-template loading methods besides the follow actions declared here.
     */
    interface Presenter extends IPresenter<View>, ListViewPresenter<View> {
        /**
         * 添加关注
         *
         * @param user
         */
        void addFollow(FollowItem user);

        /**
         * 取关
         *
         * @param user
         */
        void cancelFollow(FollowItem user);

        /**
         * 列表更新
         */
        void notifyChanged();

        void refresh(boolean needShowCache);
    }

    /**
     * Both list reads take the user's ucid with a page number and page size, and both follow
     * changes return a FollowStatus, so the caller reads the resulting state from the emitted
     * value.
     */
    interface Model extends MvpModel {
        /**
         * 获取关注列表
         *
         * @param ucid
         * @param page
         * @param pageSize
         */
        Observable<List<FollowItem>> getFollowList(long ucid, int page, int pageSize);

        /**
         * 获取粉丝列表
         *
         * @param ucid
         * @param page
         * @param pageSize
         */
        Observable<List<FollowItem>> getFansList(long ucid, int page, int pageSize);

        /**
         * 添加关注
         *
         * @param userId
         */
        Observable<FollowStatus> addFollow(long userId);

        /**
         * 取消关注
         *
         * @param userId
         */
        Observable<FollowStatus> cancelFollow(long userId);
    }
}
