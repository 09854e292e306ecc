/*
 * Bottom sheet whose option views map to fixed positions, with every outcome routed to one
 * listener.
 */
package com.evvivia.go.common.dialog;

import android.content.Context;

import com.evvivia.nftea.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet to pick 男 (position 0) or 女 (position 1), or cancel.
 */
public class SexChooseDialog extends BottomSheetDialog {

    private OnSexChooseListener onSexChooseListener;

    public SexChooseDialog(Context context) {
        super(context);
        setContentView(R.layout.go_dialog_sex);
        findViewById(R.id.go_tv_male).setOnClickListener(v -> choose(0));
        findViewById(R.id.go_tv_female).setOnClickListener(v -> choose(1));
        findViewById(R.id.go_tv_cancel).setOnClickListener(v -> {
            if (onSexChooseListener != null) {
                // A set listener takes over cancel, including closing the sheet; without one,
                // cancel only dismisses.
                onSexChooseListener.onCancel(this);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Never dismisses; the listener receives the dialog so it can close it. Without a listener,
     * choosing does nothing.
     */
    private void choose(int position) {
        if (onSexChooseListener != null) {
            onSexChooseListener.onChoose(this, position);
        }
    }

    public void setOnSexChooseListener(OnSexChooseListener listener) {
        this.onSexChooseListener = listener;
    }

    /**
     * position is 0 or 1, as fixed in the constructor.
     */
    public interface OnSexChooseListener {
        void onChoose(SexChooseDialog dialog, int position);

        void onCancel(SexChooseDialog dialog);
    }
}
