/*
 * Makes the user-comment view a home page module that also has a comment list and takes a time
 * through setEnterRantuTime; its presenter only reloads data.
 */
package com.ct.rantu.user.profile.fragment.usercomment;

import com.ct.rantu.business.widget.comment.view.HasCommentListView;
import com.ct.rantu.user.profile.fragment.IUserHomeModuleManager;

public final class UserCommentContract {

    interface View extends IUserHomeModuleManager.IHomeModuleItemView, HasCommentListView {

        /**
         * 设置用户进入时间
         *
         * @param time
         */
        void setEnterRantuTime(long time);

    }

    interface Presenter {
        void refreshData();
    }
}
