/*
 * Maps toolbar taps on profile screens to fragment actions: the left button goes back, a title tap
 * scrolls the list to the top, and both right-side taps do nothing.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarClickListener;

class BaseProfileToolbarListener extends ToolbarClickListener {
    final BaseUserProfileFragment fragment;

    BaseProfileToolbarListener(BaseUserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        fragment.goBack();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onRightIconClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
        fragment.scrollToTop();
    }
}
