/*
 * Reacts to the header loader's lifecycle for a profile fragment. It shows the loading state when
 * loading starts and hands success or failure to the fragment's presenter.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.loader.HeaderLoadListener;
import com.ct.rantu.libraries.loader.ResourceLoader;
import com.ct.rantu.user.profile.fragment.userbrief.UserProfileHeaderView;

class ProfileHeaderLoadCallback implements HeaderLoadListener<UserProfileHeaderView, UserDetail, Long> {

    final BaseUserProfileFragment fragment;
    ProfileHeaderLoadCallback(BaseUserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadStart(ResourceLoader<UserProfileHeaderView, UserDetail, Long> loader) {
        fragment.stateLayout.showLoadingState();
    }

    @Override
    public void onLoadError(ResourceLoader<UserProfileHeaderView, UserDetail, Long> loader, Throwable throwable) {
        // Failures are reported with code 1 and a null message, so the presenter gets the
        // throwable but no text from here.
        fragment.presenter.onLoadFailed(1, null, throwable);
    }

    @Override
    public void onLoadSuccess(ResourceLoader<UserProfileHeaderView, UserDetail, Long> loader, UserDetail data) {
        // The detail is stored on the fragment before the presenter is told, so anything reacting
        // to showUserDetail can already read it from the fragment.
        fragment.userDetail = data;
        fragment.presenter.showUserDetail(data);
    }

    @Override
    public void onLoadFinish(ResourceLoader<UserProfileHeaderView, UserDetail, Long> loader) {

    }
}
