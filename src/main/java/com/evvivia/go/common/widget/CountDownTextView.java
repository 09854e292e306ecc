/*
 * The countdown runs on the main looper, with tick re-posting itself each second and release
 * cancelling it and restoring the saved text.
 */
package com.evvivia.go.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvivia.nftea.R;

/**
 * "Send code" button: start() counts 60 s down, disabled, then restores its text.
 */
public class CountDownTextView extends AppCompatTextView {

    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence normalText;
    private int left;

    /**
     * Shows left and then decrements, so the text runs 60 down to 1 and the 61st run, about 60 s
     * after start, calls release.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                release();
                return;
            }
            // Formats the go_resend string resource with the seconds left.
            setText(getContext().getString(R.string.go_resend, left));
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // normalText doubles as the running flag: non-null means a countdown is active, so a
        // second start is ignored.
        if (normalText != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        left = SECONDS;
        // The first tick runs at once, showing 60 without waiting a second.
        tick.run();
    }

    public void release() {
        handler.removeCallbacks(tick);
        // Without a running countdown, release only removes callbacks and re-enables.
        if (normalText != null) {
            setText(normalText);
            normalText = null;
        }
        setEnabled(true);
    }
}
