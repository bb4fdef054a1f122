/*
 * Stand-in for the common library's logger (not served by any registry): writes to Android's log.
 */
package com.vellatia.commonlibrary.util.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "rantu";

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /**
     * The logger; every name logs under one tag.
     */
    public static Logger getLogger(String name) {
        return INSTANCE;
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
