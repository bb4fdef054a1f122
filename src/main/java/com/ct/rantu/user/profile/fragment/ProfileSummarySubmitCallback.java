package com.ct.rantu.user.profile.fragment;

import b.bj;

import com.vellatia.commonlibrary.util.log.Logger;

/**
 * Reports the outcome of saving the edited summary.
 */
class ProfileSummarySubmitCallback implements bj {
    final ProfileEditPresenter presenter;

    ProfileSummarySubmitCallback(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void aE_() {
        presenter.view.showRetry();
    }

    /**
     * Submit failures are logged and reported through handleError; the form itself is left as it
     * is.
     */
    @Override
    public void a(Throwable throwable) {
        Logger.warn("Exception on submit user summary changes.", new Object[0]);
        Logger.error(throwable);
        presenter.handleError(throwable);
    }

    @Override
    public void b_(Object result) {
    }
}
