/*
 * Groups are formed by stripping all spaces and reinserting one before every fourth character, so
 * any non-space character counts toward a group.
 */
package com.evvivia.go.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that shows a card number in groups of four digits.
 */
public class BankCardEditText extends AppCompatEditText {

    /**
     * True while this watcher rewrites the text, so the nested change it triggers is ignored.
     */
    private boolean formatting;

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the text fires afterTextChanged again; this return stops that nested
                // call from looping.
                if (formatting) {
                    return;
                }
                String digits = s.toString().replace(" ", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Inserts a space before indexes 4, 8, 12: "6222021234" becomes "6222 0212
                    // 34".
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                // Replaces only when the result differs, so already formatted text is left alone.
                if (!sb.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), sb);
                    formatting = false;
                }
            }
        });
    }
}
