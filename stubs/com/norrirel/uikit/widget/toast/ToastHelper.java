/*
 * Stand-in for the UI kit's toast helper (not served by any registry): Android toasts.
 */
package com.norrirel.uikit.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(CharSequence text) {
        ToastUtil.showToast(text);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
