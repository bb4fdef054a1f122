/*
 * Static helpers that turn a timestamp into a day string and a count into its display text.
 */
package com.ct.rantu.business.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间、数量格式化
 */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    /**
     * The day of a time in milliseconds, e.g. "2016-11-26".
     */
    public static String formatTime(long time) {
        // A new formatter is made on each call, so no formatter state is shared across threads;
        // the device's default time zone decides the day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * A count as shown: up to 9999 as it is, then in 万 with one decimal, e.g. 12345 is "1.2万".
     */
    public static String formatCount(int count) {
        // 10000 gives "1.0万", and negative counts are shown as they are.
        return count < 10000 ? String.valueOf(count) : String.format(Locale.CHINA, "%.1f万", count / 10000.0);
    }
}
