/*
 * Lets a caller hear the soft keyboard appear and disappear; the show event also carries the
 * keyboard's height.
 */
package com.ct.rantu.business.widget.comment.keyboard;

/**
 * 软键盘监听
 */
public interface KeyboardWatcher {

    interface OnKeyboardChangeListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }

    void setListener(OnKeyboardChangeListener listener);
}
