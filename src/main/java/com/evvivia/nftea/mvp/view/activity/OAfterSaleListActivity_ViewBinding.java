/*
 * Butter Knife view binding for the after-sale list screen. The constructor looks up each required
 * view by id under the source view, casts it to its declared type and stores it in the activity's
 * fields. unbind clears those fields. unbind can run only once per binding.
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

public class OAfterSaleListActivity_ViewBinding implements Unbinder {
  private OAfterSaleListActivity target;

  public OAfterSaleListActivity_ViewBinding(OAfterSaleListActivity target) {
    // The window's decor view is used as the search root, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OAfterSaleListActivity_ViewBinding(OAfterSaleListActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OAfterSaleListActivity target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.msvStatusView = null;
    target.srlRefreshLayout = null;
    target.rvRecyclerView = null;
  }
}
