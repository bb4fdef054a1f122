/*
 * Stand-in for the UI kit's view helper (not served by any registry).
 */
package com.norrirel.uikit.util;

import android.view.View;

public final class ViewUtil {

    private ViewUtil() {
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
