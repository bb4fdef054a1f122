/*
 * Stand-in for the common library's device helper (not served by any registry).
 */
package com.vellatia.commonlibrary.util;

import android.content.res.Resources;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
