/*
 * Forwards a click on the view it is attached to into the edit fragment's submit step.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

class ProfileEditSaveListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    ProfileEditSaveListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submit();
    }
}
