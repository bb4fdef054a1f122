/*
 * Forwards a click on the view it is attached to into the edit fragment's cropAvatar step.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

class ProfileEditAvatarListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    ProfileEditAvatarListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cropAvatar();
    }
}
