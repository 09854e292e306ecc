/*
 * Binds the blind-box list activity's five view fields from a root view by id and sets them back
 * to null on unbind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTMyBlindBoxActivity_ViewBinding implements Unbinder {
    private NFTMyBlindBoxActivity target;

    public NFTMyBlindBoxActivity_ViewBinding(NFTMyBlindBoxActivity target) {
        // The single-argument form roots lookups at the window's decor view, which needs the
        // content layout already set.
        this(target, target.getWindow().getDecorView());
    }

    public NFTMyBlindBoxActivity_ViewBinding(NFTMyBlindBoxActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at bind time with the quoted field name,
        // not later when the field is used.
        target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtMyPrizes = Utils.findRequiredViewAsType(source, R.id.txt_my_prizes, "field 'txtMyPrizes'", TextView.class);
        target.llayoutDefaultBg = Utils.findRequiredViewAsType(source, R.id.llayout_default_bg, "field 'llayoutDefaultBg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NFTMyBlindBoxActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity must not touch these fields after unbind, since each one is now null.
        target.rvProductRecyclerView = null;
        target.srlRefreshLayout = null;
        target.llyoutBack = null;
        target.txtMyPrizes = null;
        target.llayoutDefaultBg = null;
    }
}
