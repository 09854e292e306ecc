/*
 * An InputFilter that limits a money field to digits and at most one dot, with at most two digits
 * after it.
 */
package com.evvivia.nftea.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputMoneyFilter implements InputFilter {

    public static final int PONTINT_LENGTH = 2;

    /**
     * Matches any run of digits and dots, including the empty string.
     */
    Pattern p = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = dest.toString();

        // A deletion arrives as an empty source, so returning empty lets it proceed.
        if ("".equals(source.toString())) {
            return "";
        }

        Matcher m = p.matcher(source);
        if (sourceText.contains(".")) {
            // The existing text minus the range being replaced. A dot that is being overwritten is
            // not counted.
            String kept = sourceText.substring(0, dstart) + sourceText.substring(dend);
            if (!m.matches() || source.toString().contains(".") && kept.contains(".")) {
                return "";
            }
        } else {
            if (!m.matches()) {
                return "";
            } else {
                // This only matches when the inserted text is the String "0" and the field holds
                // exactly "0".
                if ("0".equals(source) && "0".equals(sourceText)) {
                    return "";
                }

                if (".".equals(source) && TextUtils.isEmpty(sourceText)) {
                    return "";
                }
            }
        }

        // Example: in "1.23" the dot is at index 1, so inserting at 4 gives 4-1=3>2. The filter
        // returns the replaced range, which is empty here, and the insertion is blocked. In "1.2",
        // 3-1=2 is allowed.
        if (sourceText.contains(".") && dend - sourceText.indexOf(".") > PONTINT_LENGTH) {
            return dest.subSequence(dstart, dend);
        }

        return source.subSequence(start, end);
    }


}
