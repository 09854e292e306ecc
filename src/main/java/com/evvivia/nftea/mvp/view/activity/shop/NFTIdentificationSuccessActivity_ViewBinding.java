/*
 * Connects the success activity's three view fields to views found by id, either in the activity's
 * decor view or in a given root view, and clears them again on unbind. Each lookup throws at once
 * if its view is missing or has the wrong type, and the error names the field.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTIdentificationSuccessActivity_ViewBinding implements Unbinder {
    private NFTIdentificationSuccessActivity target;

    public NFTIdentificationSuccessActivity_ViewBinding(NFTIdentificationSuccessActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NFTIdentificationSuccessActivity_ViewBinding(NFTIdentificationSuccessActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.realNameView = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realNameView'", TextView.class);
        target.idCardView = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCardView'", TextView.class);
    }

    @Override
    public void unbind() {
        NFTIdentificationSuccessActivity target = this.target;
        // A second unbind throws rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutBack = null;

        target.realNameView = null;
        target.idCardView = null;


    }
}
