/*
 * Toolbar listener for the edit screen that overrides only the left button, which sends the
 * fragment back; other toolbar taps are not handled here.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarClickListener;

class ProfileEditToolbarListener extends ToolbarClickListener {
    final ProfileEditFragment fragment;

    ProfileEditToolbarListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
        fragment.goBack();
    }
}
