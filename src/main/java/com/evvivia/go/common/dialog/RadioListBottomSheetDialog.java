/*
 * Builder-style bottom sheet: getInstance creates it, and chained setters fill in the title, rows,
 * check icon, close text and listeners before the caller shows it. It reuses the list layout of
 * BottomSheetListDialog and also shows its title view. Row taps and the close button both end in
 * dismiss, with the matching listener called first.
 */
package com.evvivia.go.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet with a title, single-choice rows and a close button. Picking a row marks it,
 * reports it and closes the sheet.
 */
public class RadioListBottomSheetDialog extends BottomSheetDialog {

    private final TextView titleView;
    private final LinearLayout itemsLayout;
    private final TextView bottomView;
    /**
     * Drawable for the chosen row's end mark; 0 draws none.
     */
    private int checkRes;
    private OnRadioListClickListener onRadioListClickListener;
    private OnRadioCloseClickListener onRadioCloseClickListener;

    private RadioListBottomSheetDialog(Context context) {
        super(context);
        setContentView(R.layout.go_dialog_list);
        titleView = findViewById(R.id.go_tv_title);
        itemsLayout = findViewById(R.id.go_ll_items);
        bottomView = findViewById(R.id.go_tv_cancel);
        // The close listener, if any, runs before the sheet always dismisses.
        bottomView.setOnClickListener(v -> {
            if (onRadioCloseClickListener != null) {
                onRadioCloseClickListener.onCloseClick(v);
            }
            dismiss();
        });
    }

    public static RadioListBottomSheetDialog getInstance(Context context) {
        return new RadioListBottomSheetDialog(context);
    }

    public RadioListBottomSheetDialog setItems(String... items) {
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            final String item = items[i];
            TextView tv = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.go_item_list_text, itemsLayout, false);
            tv.setText(item);
            tv.setOnClickListener(v -> {
                ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, checkRes, 0);
                if (onRadioListClickListener != null) {
                    // Reports the row's text and its index among the setItems arguments.
                    onRadioListClickListener.onClick(item, position);
                }
                dismiss();
            });
            itemsLayout.addView(tv);
        }
        return this;
    }

    /**
     * An overload taking String that returns this. A CharSequence argument reaches Dialog's own
     * setTitle instead, which neither fills this title view nor makes it visible.
     */
    public RadioListBottomSheetDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public RadioListBottomSheetDialog setCheckButton(int drawableRes) {
        this.checkRes = drawableRes;
        return this;
    }

    public RadioListBottomSheetDialog setOnRadioListClickListener(OnRadioListClickListener listener) {
        this.onRadioListClickListener = listener;
        return this;
    }

    public RadioListBottomSheetDialog setBottomText(String text) {
        bottomView.setText(text);
        return this;
    }

    public RadioListBottomSheetDialog setOnRadioCloseClickListener(OnRadioCloseClickListener listener) {
        this.onRadioCloseClickListener = listener;
        return this;
    }

    public interface OnRadioListClickListener {
        void onClick(String itemText, int pos);
    }

    public interface OnRadioCloseClickListener {
        void onCloseClick(View view);
    }
}
