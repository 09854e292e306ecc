/*
 * Picks one of four greeting texts from the current local hour: 5–10, 11–12, 13–17, and everything
 * else, including midnight to 4.
 */
package com.evvivia.go.common.utils;

import java.util.Calendar;

public class DateUtil {

    public static String getCurZZXW() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 11) {
            return "早上好";
        } else if (hour >= 11 && hour < 13) {
            return "中午好";
        } else if (hour >= 13 && hour < 18) {
            return "下午好";
        }
        return "晚上好";
    }
}
