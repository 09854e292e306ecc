/*
 * Untitled consent dialog tied to an activity it may close; the listener is optional, and only the
 * accept path reaches it.
 */
package com.evvivia.go.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.evvivia.nftea.R;

/**
 * Personal-information consent dialog: 同意 closes it and calls the listener, 不同意 closes the activity.
 */
public class PersonInfoDialog extends Dialog {

    private OnOkClickListener onOkClickListener;

    public PersonInfoDialog(Context context, Activity activity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.go_dialog_person_info);
        findViewById(R.id.go_btn_left).setOnClickListener(v -> {
            // Closes the dialog before finishing the activity, so it is not left attached to a
            // closing window.
            dismiss();
            activity.finish();
        });
        findViewById(R.id.go_btn_right).setOnClickListener(v -> {
            // Dismisses first, then notifies; with no listener it just closes.
            dismiss();
            if (onOkClickListener != null) {
                onOkClickListener.onOkClick();
            }
        });
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.onOkClickListener = listener;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
