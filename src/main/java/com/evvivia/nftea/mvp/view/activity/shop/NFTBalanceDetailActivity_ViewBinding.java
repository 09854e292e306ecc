/*
 * Fills the three view fields of the balance detail screen by looking up their ids under a root
 * view and clears them again on unbind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTBalanceDetailActivity_ViewBinding implements Unbinder {
    private NFTBalanceDetailActivity target;

    public NFTBalanceDetailActivity_ViewBinding(NFTBalanceDetailActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole content of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public NFTBalanceDetailActivity_ViewBinding(NFTBalanceDetailActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception that names the field if the id is missing
        // or the view has a different type, so a layout change surfaces here at startup.
        target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NFTBalanceDetailActivity target = this.target;
        // A second unbind throws instead of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.rvProductRecyclerView = null;
        target.llyoutBack = null;
        target.srlRefreshLayout = null;
    }
}
