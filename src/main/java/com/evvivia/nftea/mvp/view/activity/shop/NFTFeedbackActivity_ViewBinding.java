/*
 * Connects the back row, content edit box and submit button of NFTFeedbackActivity to their views
 * by id under a root view. By default the root is the window's decor view. unbind clears these
 * fields again.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTFeedbackActivity_ViewBinding implements Unbinder {
    private NFTFeedbackActivity target;

    public NFTFeedbackActivity_ViewBinding(NFTFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NFTFeedbackActivity_ViewBinding(NFTFeedbackActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.contentEditText = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'contentEditText'", EditText.class);
        target.commitBtn = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'commitBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        NFTFeedbackActivity target = this.target;
        // unbind works once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutBack = null;
        target.contentEditText = null;
        target.commitBtn = null;
    }
}
