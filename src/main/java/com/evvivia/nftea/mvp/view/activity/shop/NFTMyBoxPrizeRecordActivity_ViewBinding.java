/*
 * Binds three views of the prize record screen's layout to the activity's fields and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup throws, naming the field, when the id is
 * absent or the view has another type, so the layout must hold all three ids.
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

public class NFTMyBoxPrizeRecordActivity_ViewBinding implements Unbinder {
    private NFTMyBoxPrizeRecordActivity target;

    @UiThread
    public NFTMyBoxPrizeRecordActivity_ViewBinding(NFTMyBoxPrizeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTMyBoxPrizeRecordActivity_ViewBinding(NFTMyBoxPrizeRecordActivity target, View source) {
        this.target = target;

        target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFTMyBoxPrizeRecordActivity target = this.target;
        // target is nulled before the fields, so a second unbind is caught here and throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductRecyclerView = null;
        target.llyoutBack = null;
        target.srlRefreshLayout = null;
    }
}
