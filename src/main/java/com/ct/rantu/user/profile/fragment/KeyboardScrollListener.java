/*
 * Keeps the submit button reachable while typing. When the soft keyboard shows, the scroll view
 * scrolls toward the button, and when it hides, the view scrolls back to the top.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.business.widget.comment.keyboard.KeyboardWatcher;

/**
 * 软键盘布局滚动监听实现
 */
class KeyboardScrollListener implements KeyboardWatcher.OnKeyboardChangeListener {

    final ProfileCompleteFragment fragment;

    KeyboardScrollListener(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardShow(int keyboardHeight) {
        int[] location = new int[2];
        fragment.submitButton.getLocationOnScreen(location);

        // For example, a button top at 1500 with height 120 and a toolbar height of 150 gives a
        // scroll target of 1470.
        int scrollY = location[1] + fragment.submitButton.getHeight() - fragment.toolbar.getHeight();
        fragment.scrollView.smoothScrollTo(0, scrollY);
    }

    @Override
    public void onKeyboardHide() {
        fragment.scrollView.smoothScrollTo(0, 0);
    }

}
