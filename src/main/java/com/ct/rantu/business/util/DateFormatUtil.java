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
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
