/*
 * Observes the profile save. Completion tells the edit view the changes were saved, an error is
 * logged and passed to the presenter's handleError, and emitted values are ignored.
 */
package com.ct.rantu.user.profile.fragment;

import rx.Observer;

import com.vellatia.commonlibrary.util.log.Logger;

class ProfileSummarySubmitCallback implements Observer<Object> {
    final ProfileEditPresenter presenter;

    ProfileSummarySubmitCallback(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.showSaved();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.warn("Exception on submit user summary changes.");
        Logger.error(throwable);
        presenter.handleError(throwable);
    }

    @Override
    public void onNext(Object result) {
    }
}
