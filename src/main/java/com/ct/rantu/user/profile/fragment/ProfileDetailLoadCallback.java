package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

import rx.functions.Action1;

class ProfileDetailLoadCallback implements Action1<UserDetail> {
    final ProfileEditPresenter fragment;

    ProfileDetailLoadCallback(ProfileEditPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(UserDetail userDetail) {
        // Stored before display so validate has a baseline once the form is filled.
        fragment.userDetail = userDetail;
        fragment.view.showUserDetail(userDetail);
    }
}
