/*
 * Handles only the toolbar home button on the profile completion page and sends the fragment back.
 * No other toolbar action is overridden here.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

/**
 * 完善信息Toolbar左侧按钮点击监听
 */
class ProfileCompleteToolbarListener extends ToolbarActionListener {

    final ProfileCompleteFragment fragment;

    ProfileCompleteToolbarListener(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHomeClick(View view) {
        fragment.goBack();
    }
}
