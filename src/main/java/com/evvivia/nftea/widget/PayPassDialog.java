/*
 * Builds a dialog anchored to the bottom edge at full screen width and wrap-content height, with a
 * PayPassView as its only content. The constructor shows it at once, so callers attach their
 * listener through getPayViewPass after it is already visible.
 */
package com.evvivia.nftea.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.evvivia.nftea.R;

/**
 * Bottom dialog holding a PayPassView; shows itself when built.
 */
public class PayPassDialog extends Dialog {

    private final PayPassView payPassView;

    public PayPassDialog(Context context) {
        super(context, R.style.mobcommon_DialogStyle);
        payPassView = new PayPassView(context);
        setContentView(payPassView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Showing from the constructor means no separate show() call is needed; the pad is on
        // screen before the caller has set any listener.
        show();
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }
}
