/*
 * Tests EditInputMoneyFilter by typing keys into an EditText one at a time: at most two decimals,
 * no leading dot, no second leading zero, no letters.
 */
package com.evvivia.nftea.widget;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditInputMoneyFilterTest {

    /**
     * Inserts each key at the cursor, so the filter judges one character at a time as typing
     * would.
     */
    private EditText type(String... keys) {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.setFilters(new InputFilter[]{new EditInputMoneyFilter()});
        for (String k : keys) {
            et.getText().insert(et.getSelectionEnd(), k);
        }
        return et;
    }

    @Test
    public void keepsAtMostTwoDecimals() {
        // The fifth key '5' is refused because two decimals are already there.
        assertEquals("12.34", type("1", "2", ".", "3", "4", "5").getText().toString());
    }

    @Test
    public void refusesLetterLeadingDotAndDoubleZero() {
        assertEquals("", type(".").getText().toString());
        // A second leading zero is refused, and so is the letter after "5".
        assertEquals("0", type("0", "0").getText().toString());
        assertEquals("5", type("5", "a").getText().toString());
    }
}
