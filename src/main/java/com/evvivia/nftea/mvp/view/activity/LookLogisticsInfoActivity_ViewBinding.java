/*
 * Assigns LookLogisticsInfoActivity's six view fields from a layout tree by id, and sets them back
 * to null in unbind. No click listeners are attached here; the activity wires its own in
 * initListener. Each lookup throws if the id is missing or the view has another type. A layout
 * change that drops or retypes one of these views therefore fails when binding, not on first use.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class LookLogisticsInfoActivity_ViewBinding implements Unbinder {
  private LookLogisticsInfoActivity target;

  @UiThread
  public LookLogisticsInfoActivity_ViewBinding(LookLogisticsInfoActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsInfoActivity_ViewBinding(LookLogisticsInfoActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the lookup fails.
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvLogisticsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_logistics_recycler_view, "field 'rvLogisticsRecyclerView'", RecyclerView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogisticsInfoActivity target = this.target;
    // unbind may run only once. The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the views.
    target.msvStatusView = null;
    target.tlToolbar = null;
    target.rvLogisticsRecyclerView = null;
    target.tvLogisticsNumber = null;
    target.tvLogisticsName = null;
    target.srlRefreshLayout = null;
  }
}
