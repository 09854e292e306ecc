/*
 * Binds the views of HPanicBuyingActivity for ButterKnife. The constructor finds six required
 * views by id under a root view and stores each one in the activity's matching field. unbind sets
 * those fields back to null.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class HPanicBuyingActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it stays set until unbind, and null means the bindings
   * were cleared.
   */
  private HPanicBuyingActivity target;

  public HPanicBuyingActivity_ViewBinding(HPanicBuyingActivity target) {
    // With no root given, the window's decor view is used, so the ids are looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HPanicBuyingActivity_ViewBinding(HPanicBuyingActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view is not of
    // the expected type.
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.rvTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_time_recycler_view, "field 'rvTimeRecyclerView'", RecyclerView.class);
    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HPanicBuyingActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.msvStatusView = null;
    target.srlRefreshLayout = null;
    target.tlToolbar = null;
    target.ivType = null;
    target.rvTimeRecyclerView = null;
    target.rvProductRecyclerView = null;
  }
}
