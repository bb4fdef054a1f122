/*
 * Click handler that, like ProfileCompleteAvatarListener, sends every click to the fragment's
 * cropAvatar, so both views run the same fragment method.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

/**
 * Clicking runs the fragment's cropAvatar.
 */
class ProfileCompletePhotoListener implements View.OnClickListener {

    final ProfileCompleteFragment fragment;

    ProfileCompletePhotoListener(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cropAvatar();
    }
}
