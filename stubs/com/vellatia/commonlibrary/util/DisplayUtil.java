/*
 * Stand-in for the common library's display helper (not served by any registry).
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
