/*
 * Rows are built from go_item_list_text on each setItem call. Cancel only closes the sheet, while
 * row taps leave it open for the listener to close.
 */
package com.evvivia.go.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.nftea.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet of text items and a cancel button; a tap reports the item's text and index.
 */
public class BottomSheetListDialog extends BottomSheetDialog {

    private final LinearLayout itemsLayout;
    private OnItemClickListener itemClickListener;

    public BottomSheetListDialog(Context context) {
        super(context);
        setContentView(R.layout.go_dialog_list);
        itemsLayout = findViewById(R.id.go_ll_items);
        findViewById(R.id.go_tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setItem(String... items) {
        // Each call replaces the previous rows rather than appending to them.
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            final String item = items[i];
            TextView tv = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.go_item_list_text, itemsLayout, false);
            tv.setText(item);
            // The listener is read at tap time, so it may be set before or after setItem; with
            // none set, a tap does nothing.
            tv.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // data is the row's text and position is its index in the argument list.
                    itemClickListener.onItemClick(v, item, position);
                }
            });
            itemsLayout.addView(tv);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
