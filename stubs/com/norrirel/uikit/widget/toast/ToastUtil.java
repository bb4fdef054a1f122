/*
 * Stand-in for the UI kit's toast helper (not served by any registry): a short Android toast in the
 * framework host's context.
 */
package com.norrirel.uikit.widget.toast;

import android.widget.Toast;

import cn.brivovia.genericframework.basic.FrameworkFacade;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(CharSequence text) {
        Toast.makeText(FrameworkFacade.getInstance().getEnvironment().getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
