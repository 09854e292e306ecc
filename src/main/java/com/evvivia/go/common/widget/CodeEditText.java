/*
 * Text field limited to six characters that calls a listener with the text each time it reaches
 * exactly six.
 */
package com.evvivia.go.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input of a fixed number of characters; reports the code once all are entered.
 */
public class CodeEditText extends AppCompatEditText {

    private static final int COUNT = 6;

    private OnFinishListener onFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters already set, including a maxLength from XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, so deleting and retyping the
                // last one fires again; no listener means nothing happens.
                if (s.length() == COUNT && onFinishListener != null) {
                    onFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public interface OnFinishListener {
        void onFinish(String code);
    }
}
