/*
 * Formats dates as day-only or day-and-time strings with Chinese-locale formatters.
 */
package com.evvivia.nftea.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    public static String phraseDateStr(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String phraseDateTimeStr(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(Date date, String pattern) {
        // A null date yields an empty string, and a fresh formatter per call means no
        // SimpleDateFormat instance is shared between threads.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
