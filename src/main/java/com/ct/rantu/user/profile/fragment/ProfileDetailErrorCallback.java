/*
 * Error handler for the user-detail fetch in the edit presenter. It logs the throwable, lets the
 * presenter show any API error message, then switches the view to its load-error state.
 */
package com.ct.rantu.user.profile.fragment;

import com.vellatia.commonlibrary.util.log.Logger;

import rx.functions.Action1;

class ProfileDetailErrorCallback implements Action1<Throwable> {

    final ProfileEditPresenter presenter;

    ProfileDetailErrorCallback(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Logger.warn("Exception on load user detail.");
        Logger.error(throwable);
        presenter.handleError(throwable);
        presenter.view.showLoadError();
    }
}
