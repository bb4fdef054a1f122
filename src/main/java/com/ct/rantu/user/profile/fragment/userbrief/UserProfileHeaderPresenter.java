/*
 * bind stores the user, sets the follow button's visibility and calls reload. reload fetches the
 * page info, switches to the main thread, and pushes counts, follow status and the equipment list
 * to the view. userDetail must be set by bind before reload or openFollowPage runs, since both
 * read its uid. Fetch errors are only logged.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.user.follow.FollowListManagerFragment;
import com.ct.rantu.user.profile.model.UserBriefModel;
import com.ct.rantu.user.profile.model.pojo.IUserPageInfo;
import com.norrirel.adapter.model.DataList;
import com.vellatia.commonlibrary.util.log.Logger;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 个人信息头部: the user's follow and fans counts, whether the signed-in user follows them (no follow
 * button on one's own page) and their equipment, from the homepage index.
 */
public class UserProfileHeaderPresenter {

    final UserBriefContract.View view;
    /**
     * A fresh UserBriefModel per presenter, so its per-user cache is not shared with other
     * headers.
     */
    final UserBriefContract.Model model = new UserBriefModel();
    UserDetail userDetail;

    public UserProfileHeaderPresenter(UserBriefContract.View view) {
        this.view = view;
    }

    /**
     * The header shows detail's user.
     */
    void bind(UserDetail detail) {
        userDetail = detail;
        ((UserBriefView) view).header.setFollowBtnVisibility(detail.getUid() != AccountManager.getCurrentUid());
        reload();
    }

    void reload() {
        // Results are observed on the main thread because the view calls below touch Android
        // widgets. The model subscribes the fetch on the io scheduler.
        model.getUserPageInfo(userDetail.getUid()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<IUserPageInfo>() {
            @Override
            public void call(IUserPageInfo info) {
                view.setFollowInfo(info.getFollowCount(), info.getFansCount());
                view.setUserFollowStatus(info.getFollowedStatus().isFollowing());
                // A new list on each reload, which the view wraps in a new adapter.
                DataList<Equipment> equipments = new DataList<>();
                equipments.setAll(info.getUserInfo().getEquipments());
                view.setEquipmentListModel(equipments);
                // An empty equipment list hides the RecyclerView, and any item shows it again.
                if (equipments.size() == 0) {
                    view.showEquipmentListEmpty();
                } else {
                    view.hideEquipmentListEmpty();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // Failures are only logged, so the counts, button state and list keep their last
                // values.
                Logger.error(error);
            }
        });
    }

    /**
     * 打开关注 (following) 或粉丝列表
     */
    public void openFollowPage(boolean following) {
        // Opens the list for the shown user's uid, not the signed-in user's.
        FrameworkFacade.getInstance().getEnvironment().startFragment(FollowListManagerFragment.class.getName(),
                new BundleBuilder().putLong("uid", userDetail.getUid())
                        .putInt("tab_select_index", FollowListManagerFragment.tabIndexOf(following)).build());
    }
}
