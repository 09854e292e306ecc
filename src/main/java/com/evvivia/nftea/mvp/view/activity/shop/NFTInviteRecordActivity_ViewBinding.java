/*
 * Connects the record activity's list, back row and refresh layout to views found by id, and
 * clears them on unbind. Each lookup throws immediately if its view is missing or has the wrong
 * type.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTInviteRecordActivity_ViewBinding implements Unbinder {
    private NFTInviteRecordActivity target;

    public NFTInviteRecordActivity_ViewBinding(NFTInviteRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NFTInviteRecordActivity_ViewBinding(NFTInviteRecordActivity target, View source) {
        this.target = target;

        // The RecyclerView must exist before initView, which sets its layout manager and adapter.
        target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NFTInviteRecordActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductRecyclerView = null;
        target.llyoutBack = null;
        target.srlRefreshLayout = null;
    }
}
