/*
 * Declares the contract between profile fragments and their presenters. The view side exposes the
 * shown user's uid and its loading, content, error and retry states. The load presenter owns a
 * nested comment presenter and receives load results or failures.
 */
package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.libraries.mvp.contract.MvpView;

public interface ProfileContract {

    interface ProfileFragmentView extends CommentView, MvpView {
        long getUid();

        void setUid(long uid);

        void loadUserInfo(long uid);

        void showError(int errorCode, String errorMsg);

        void showContent();
        void showLoadError();

        void retry();
    }

    interface ProfileLoadPresenter {
        void setPresenter(UserProfileCommentPresenter presenter);
        UserProfileCommentPresenter getPresenter();

        void loadUserInfo(Bundle bundle);

        void showUserDetail(UserDetail userDetail);

        /**
         * The header loader calls this with code 1 and a null message, so implementations cannot
         * rely on msg being present.
         */
        void onLoadFailed(int code, String msg, Throwable t);
    }
}
