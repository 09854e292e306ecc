/*
 * Binds the card list screen's recycler view, refresh layout and back button to the activity's
 * fields, and clears them again. The one-argument constructor searches the window decor view, and
 * the two-argument one searches a given root. A missing id or a wrong view type throws, naming the
 * field. A second unbind throws because target is already null.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTMyCardsActivity_ViewBinding implements Unbinder {
    private NFTMyCardsActivity target;

    @UiThread
    public NFTMyCardsActivity_ViewBinding(NFTMyCardsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTMyCardsActivity_ViewBinding(NFTMyCardsActivity target, View source) {
        this.target = target;

        target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFTMyCardsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductRecyclerView = null;
        target.srlRefreshLayout = null;
        target.llyoutBack = null;
    }
}
