/*
 * Looks up the evaluation center's toolbar, refresh layout, list and status view by id under the
 * given root and stores them in AEvaluationCenterActivity fields. It fails at once if any of them
 * is missing or of another type. No click handlers are bound, so unbind only nulls those four
 * fields, and a second unbind throws.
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

public class AEvaluationCenterActivity_ViewBinding implements Unbinder {
  private AEvaluationCenterActivity target;

  public AEvaluationCenterActivity_ViewBinding(AEvaluationCenterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AEvaluationCenterActivity_ViewBinding(AEvaluationCenterActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  public void unbind() {
    AEvaluationCenterActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.srlRefreshLayout = null;
    target.rvRecyclerView = null;
    target.msvStatusView = null;
  }
}
