/*
 * Listens to the root view's global layouts. On each pass it compares the root view's height with
 * the bottom of the visible frame, and it tells the listener only when the shown state flips.
 */
package com.ct.rantu.business.widget.comment.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘监听: the soft keyboard is shown while the window's visible frame is more than a quarter
 * shorter than the root view's screen.
 */
public class SoftKeyboardWatcher implements KeyboardWatcher, ViewTreeObserver.OnGlobalLayoutListener {

    private final View root;
    private OnKeyboardChangeListener listener;
    private boolean shown;

    public SoftKeyboardWatcher(View root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void setListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screen = root.getRootView().getHeight();
        // Example: a root height of 1920 and a visible bottom of 1100 give 820, which is above
        // 480, so the keyboard counts as shown.
        int keyboard = screen - visible.bottom;
        boolean nowShown = keyboard > screen / 4;
        // While there is no listener the shown flag stays unchanged, so the first layout after
        // setListener reports the current state.
        if (listener != null && nowShown != shown) {
            shown = nowShown;
            if (shown) {
                listener.onKeyboardShow(keyboard);
            } else {
                listener.onKeyboardHide();
            }
        }
    }
}
