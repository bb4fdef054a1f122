package com.ct.rantu.user.profile.fragment;

import com.vellatia.commonlibrary.util.log.Logger;

class ProfileDetailErrorCallback implements b.d.c<Throwable> {

    final ProfileEditPresenter presenter;

    ProfileDetailErrorCallback(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        Logger.warn("Exception on load user detail.", new Object[0]);
        Logger.error(throwable);
        presenter.handleError(throwable);
        // After reporting, leave the loading state that loadFromBundle showed before the fetch.
        presenter.view.showContent();
    }
}
