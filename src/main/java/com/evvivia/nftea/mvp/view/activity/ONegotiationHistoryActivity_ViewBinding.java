/*
 * Connects the five views of ONegotiationHistoryActivity to its fields and releases them again.
 * The constructor looks up each view id in the given root view and checks that it has the expected
 * type, then assigns it to the matching field. The activity reads these fields from initView
 * onward, so binding must finish first. unbind() drops the reference to the activity and nulls all
 * five fields; it may run only once, and a second call throws.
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

public class ONegotiationHistoryActivity_ViewBinding implements Unbinder {
  private ONegotiationHistoryActivity target;

  public ONegotiationHistoryActivity_ViewBinding(ONegotiationHistoryActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ONegotiationHistoryActivity_ViewBinding(ONegotiationHistoryActivity target, View source) {
    this.target = target;

    // The quoted text is only the field's description; the id and class arguments decide which
    // view is returned.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvNegotiateHistoryHRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_negotiate_history_h_recycler_view, "field 'rvNegotiateHistoryHRecyclerView'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.rvNegotiateHistoryVRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_negotiate_history_v_recycler_view, "field 'rvNegotiateHistoryVRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ONegotiationHistoryActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the line after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released while the activity object itself is
    // still referenced.
    target.tlToolbar = null;
    target.rvNegotiateHistoryHRecyclerView = null;
    target.msvStatusView = null;
    target.rvNegotiateHistoryVRecyclerView = null;
    target.srlRefreshLayout = null;
  }
}
