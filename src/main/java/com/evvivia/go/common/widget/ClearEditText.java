/*
 * Keeps the end compound drawable slot in sync with focus, enabled state and text length, and
 * treats a touch release over that icon as a clear. updateClear runs after each text change, on
 * focus changes and once at construction, and onTouchEvent checks the same slot to decide whether
 * a tap clears.
 */
package com.evvivia.go.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end while it has focus and text.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Sized to the text size in pixels, so its width also sets the tap area used in
        // onTouchEvent.
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
        // During construction the view has no focus yet, so the icon starts hidden.
        updateClear();
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = hasFocus() && isEnabled() && length() > 0;
        // Only the end slot changes; start, top and bottom drawables set elsewhere are passed back
        // unchanged.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit area runs from the right edge inward: width 600, right padding 24 and icon width 42
        // give 534, so releases at x ≥ 534 clear.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Clearing fires the text watcher, which hides the icon again; returning true consumes
            // the event.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
