/*
 * Binds FightActivity's recycler view, refresh layout, status view and toolbar from its layout
 * into the activity's fields. Unbind nulls them again and throws on a second call. No click
 * listeners are wired here, since the activity sets its own item and toolbar listeners in code.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

/**
 * 超值拼团
 */
public class FightActivity_ViewBinding implements Unbinder {
    private FightActivity target;

    public FightActivity_ViewBinding(FightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the field, if its id is missing from the layout or has a
     * different view class.
     */
    public FightActivity_ViewBinding(FightActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FightActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.srlRefreshLayout = null;
        target.msvStatusView = null;
        target.tlToolbar = null;
    }
}
