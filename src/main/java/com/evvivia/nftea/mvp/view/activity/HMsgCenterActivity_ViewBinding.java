/*
 * Binds the views of HMsgCenterActivity for ButterKnife. The constructor looks up five views by id
 * under a root view and stores each one in the activity field of the same role. unbind later sets
 * those fields back to null.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class HMsgCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it stays set until unbind, and null means the bindings
   * were cleared.
   */
  private HMsgCenterActivity target;

  public HMsgCenterActivity_ViewBinding(HMsgCenterActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public HMsgCenterActivity_ViewBinding(HMsgCenterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has the wrong type; the
    // message names the field concerned.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvMsgRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.rlCustomerService = Utils.findRequiredViewAsType(source, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HMsgCenterActivity target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tlToolbar = null;
    target.rvMsgRecyclerView = null;
    target.srlRefreshLayout = null;
    target.msvStatusView = null;
    target.rlCustomerService = null;
  }
}
