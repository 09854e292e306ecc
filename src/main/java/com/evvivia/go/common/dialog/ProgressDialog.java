/*
 * Untitled dialog with its own title text and progress bar, used by BaseActivity and BaseFragment
 * as their loading indicator.
 */
package com.evvivia.go.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvivia.nftea.R;

/**
 * Loading box with a title; setProgress turns its bar from indeterminate to 0..100.
 */
public class ProgressDialog extends Dialog {

    private final TextView titleView;
    private final ProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, since Android requires window features to be set before
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.go_dialog_progress);
        titleView = findViewById(R.id.go_tv_title);
        progressBar = findViewById(R.id.go_pb_progress);
    }

    public void isCancel(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes to the layout's text view, because the window title bar was removed.
        titleView.setText(title);
    }

    public void setProgress(int progress) {
        // Each call forces determinate mode, and the bar stays determinate afterwards.
        progressBar.setIndeterminate(false);
        progressBar.setProgress(progress);
    }
}
