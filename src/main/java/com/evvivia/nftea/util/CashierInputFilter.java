/*
 * Validates each edit to a money field by the full text the edit would leave behind.
 */
package com.evvivia.nftea.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Money input: digits and one dot, at most two decimals, no leading zeros, not above maxValue.
 */
public class CashierInputFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("(0|[1-9]\\d*)(\\.\\d{0,2})?");

    private final double maxValue;

    public CashierInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Joins the kept prefix, the inserted slice and the kept suffix, so deletions are checked
        // too: deleting the 1 of "100" would leave "00" and is refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Returning "" drops the edit and null keeps it. With maxValue 100, "12.345" and "1000"
        // are both dropped.
        if (!MONEY.matcher(result).matches() || Double.parseDouble(result) > maxValue) {
            return "";
        }
        return null;
    }
}
