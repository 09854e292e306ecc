/*
 * Input checks that both return false for null.
 */
package com.evvivia.go.common.utils;

public class TextUtil {

    public static boolean isMobileNO(String mobile) {
        // Exactly 11 digits: a 1, then 3–9, then nine more digits.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isLengthRange(String s, int min, int max) {
        return s != null && s.length() >= min && s.length() <= max;
    }
}
