/*
 * Turns date strings into epoch milliseconds, and epoch milliseconds into the relative labels of a
 * chat list.
 */
package com.evvivia.nftea.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static long timeStamp(String time, String pattern) {
        if (time == null) {
            return 0;
        }
        try {
            // A null pattern falls back to "yyyy-MM-dd HH:mm:ss"; a null or unparsable time
            // returns 0.
            Date d = new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.CHINA).parse(time);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 刚刚 / N分钟前 / 今天 HH:mm / 昨天 HH:mm / MM-dd HH:mm (this year) / yyyy-MM-dd.
     */
    public static String getChatTimeStr(long millis) {
        long now = System.currentTimeMillis();
        long diff = now - millis;
        // The minute checks run before the calendar-day checks. A message 10 minutes old from
        // before midnight reads "10分钟前", not 昨天, and 150,000 ms gives 150000 / 60000 = 2, "2分钟前".
        if (diff >= 0 && diff < 60 * 1000) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000) {
            return diff / (60 * 1000) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        // Zeroing the clock fields turns today into local midnight, which starts the today and
        // yesterday windows; its year field is unchanged and reused below.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        Date date = new Date(millis);
        // Future times skip the minute checks because diff is negative, and land in a day window
        // or the date formats.
        if (millis >= dayStart && millis < dayStart + 24 * 60 * 60 * 1000L) {
            return "今天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (millis >= dayStart - 24 * 60 * 60 * 1000L && millis < dayStart) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        if (c.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
