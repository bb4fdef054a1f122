/*
 * Success handler for the user-detail fetch. It stores the detail on the presenter, where validate
 * and submitSummary later read it, then shows it in the view.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

import rx.functions.Action1;

class ProfileDetailLoadCallback implements Action1<UserDetail> {
    final ProfileEditPresenter presenter;

    ProfileDetailLoadCallback(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(UserDetail userDetail) {
        presenter.userDetail = userDetail;
        presenter.view.showUserDetail(userDetail);
    }
}
