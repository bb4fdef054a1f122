/*
 * Observer for a follow or unfollow request started from the header. onNext shows the new state,
 * and both end paths enable the follow button again.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import com.ct.rantu.business.exception.ApiException;
import com.norrirel.uikit.widget.toast.ToastUtil;

import rx.Observer;

/**
 * The follow button's answer: its new state and the counts again; a failure is told with a toast.
 */
class FollowSubscriber implements Observer<Boolean> {

    final UserProfileHeaderPresenter presenter;

    FollowSubscriber(UserProfileHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean followed) {
        presenter.view.setUserFollowStatus(followed);
    }

    @Override
    public void onCompleted() {
        presenter.view.setFollowEnabled(true);
        // The reload runs only on success, so the follow and fans counts are fetched again after
        // the change. The error path skips it.
        presenter.reload();
    }

    @Override
    public void onError(Throwable error) {
        presenter.view.setFollowEnabled(true);
        // An ApiException's own message is shown; any other Throwable gets the fixed retry text.
        ToastUtil.showToast(error instanceof ApiException ? error.getMessage() : "操作失败，请稍后重试");
    }
}
