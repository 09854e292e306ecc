/*
 * Builder-style bottom sheet: newInstance creates it, each setShareItem call appends one
 * icon-and-name cell, and two listeners handle taps. Taps pass the dialog itself so listeners can
 * dismiss it. The sheet closes itself only when cancel is tapped with no cancel listener set.
 */
package com.evvivia.go.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet with a row of share targets (position = order of setShareItem) and a cancel button.
 */
public class ShareDialog extends BottomSheetDialog {

    private final LinearLayout itemsLayout;
    private OnShareItemClickListener shareItemClickListener;
    private OnCancelClickListener onCancelClickListener;

    /**
     * Private, so instances come from newInstance.
     */
    private ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.go_dialog_share);
        itemsLayout = findViewById(R.id.go_ll_items);
        findViewById(R.id.go_tv_cancel).setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                // A set cancel listener replaces the default dismiss.
                onCancelClickListener.onCancelClick(this);
            } else {
                dismiss();
            }
        });
    }

    public static ShareDialog newInstance(Context context) {
        return new ShareDialog(context);
    }

    public ShareDialog setShareItem(int iconRes, String name) {
        // The child count before adding is this cell's index: the first call gives 0 and the third
        // gives 2.
        final int position = itemsLayout.getChildCount();
        View cell = LayoutInflater.from(getContext()).inflate(R.layout.go_item_share, itemsLayout, false);
        ((ImageView) cell.findViewById(R.id.go_iv_icon)).setImageResource(iconRes);
        ((TextView) cell.findViewById(R.id.go_tv_name)).setText(name);
        // The listener is read at tap time, so it can be set after the items; a cell tap never
        // dismisses.
        cell.setOnClickListener(v -> {
            if (shareItemClickListener != null) {
                shareItemClickListener.onItemClick(this, position);
            }
        });
        // Cells are only ever appended; nothing here removes them.
        itemsLayout.addView(cell);
        return this;
    }

    public ShareDialog setShareItemClickListener(OnShareItemClickListener listener) {
        this.shareItemClickListener = listener;
        return this;
    }

    public ShareDialog setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
        return this;
    }

    public interface OnShareItemClickListener {
        void onItemClick(ShareDialog dialog, int position);
    }

    public interface OnCancelClickListener {
        void onCancelClick(ShareDialog dialog);
    }
}
