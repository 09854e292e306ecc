/*
 * Binds the four @BindView fields of NFTSettingActivity, either against a given view or against
 * the window's decor view, and clears them on unbind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTSettingActivity_ViewBinding implements Unbinder {
    private NFTSettingActivity target;

    public NFTSettingActivity_ViewBinding(NFTSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NFTSettingActivity_ViewBinding(NFTSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if its id is missing from the layout or has
        // another view type.
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtAccountSafe = Utils.findRequiredViewAsType(source, R.id.txt_account_safe, "field 'txtAccountSafe'", TextView.class);
        target.txtFeedback = Utils.findRequiredViewAsType(source, R.id.txt_feedback, "field 'txtFeedback'", TextView.class);
        target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txt_logout, "field 'txtLogout'", TextView.class);
    }

    @Override
    public void unbind() {
        NFTSettingActivity target = this.target;
        // A repeated unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutBack = null;
        target.txtAccountSafe = null;
        target.txtFeedback = null;
        target.txtLogout = null;
    }
}
