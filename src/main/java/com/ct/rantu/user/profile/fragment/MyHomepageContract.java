/*
 * Declares the homepage view, which adds a UI refresh to the profile fragment view, and the
 * homepage presenter type.
 */
package com.ct.rantu.user.profile.fragment;

public interface MyHomepageContract {

    interface MyHomepageView extends ProfileContract.ProfileFragmentView {
        void refreshUi();
    }

    /**
     * Adds nothing to ProfileLoadPresenter.
     */
    interface MyHomepagePresenterView extends ProfileContract.ProfileLoadPresenter {
    }
}
