/*
 * Untitled two-button dialog whose buttons either dismiss by default or hand control to one
 * listener.
 */
package com.evvivia.go.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evvivia.nftea.R;

/**
 * Confirmation dialog: title, optional message, left (cancel) and right (confirm) buttons.
 */
public class PromptDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView leftView;
    private final TextView rightView;
    private OnPromptListener onPromptListener;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.go_dialog_prompt);
        titleView = findViewById(R.id.go_tv_title);
        messageView = findViewById(R.id.go_tv_message);
        leftView = findViewById(R.id.go_btn_left);
        rightView = findViewById(R.id.go_btn_right);
        // With a listener set, the dialog stays open after a tap unless the listener dismisses it;
        // without one, either button just closes it.
        leftView.setOnClickListener(v -> {
            if (onPromptListener != null) {
                onPromptListener.onLeftClick(v);
            } else {
                dismiss();
            }
        });
        rightView.setOnClickListener(v -> {
            if (onPromptListener != null) {
                onPromptListener.onRightClick(v);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Uses the layout's title view, since the window title was removed.
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the confirm button's label can be changed here; the left button keeps its layout text.
     */
    public void setRightText(String text) {
        rightView.setText(text);
    }

    public void setShowSingle(boolean single) {
        // GONE takes the left button out of the layout entirely; false brings it back.
        leftView.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    public void setOnPromptListener(OnPromptListener listener) {
        this.onPromptListener = listener;
    }

    /**
     * Receives each tap's view; closing the dialog is left to the implementer.
     */
    public interface OnPromptListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }
}
