/*
 * Binds the logistics detail activity's back-button field from a root view and clears it again on
 * unbind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTLogisticsDetailActivity_ViewBinding implements Unbinder {
    private NFTLogisticsDetailActivity target;

    public NFTLogisticsDetailActivity_ViewBinding(NFTLogisticsDetailActivity target) {
        // The decor view is the root, so the content layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public NFTLogisticsDetailActivity_ViewBinding(NFTLogisticsDetailActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NFTLogisticsDetailActivity target = this.target;
        // Guards against unbinding twice, which would otherwise pass unnoticed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llyoutBack = null;
    }
}
