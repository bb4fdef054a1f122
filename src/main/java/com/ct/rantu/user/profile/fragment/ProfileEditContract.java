/*
 * Marker interfaces for the edit screen that add nothing to the profile view and load-presenter
 * contracts they extend.
 */
package com.ct.rantu.user.profile.fragment;

public interface ProfileEditContract {
    interface ProfileEditFragmentView extends ProfileContract.ProfileFragmentView {

    }

    interface ProfileEditView extends ProfileContract.ProfileLoadPresenter {

    }
}
