/*
 * Connects PAllEvaluationActivity's four annotated view fields to the views in its layout. The
 * constructor looks up each required id in the given view tree, casts it and assigns it to the
 * target, and throws if any is missing or has the wrong type. No click listeners are attached
 * here. unbind nulls the four fields and the target reference.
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

public class PAllEvaluationActivity_ViewBinding implements Unbinder {
  private PAllEvaluationActivity target;

  public PAllEvaluationActivity_ViewBinding(PAllEvaluationActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PAllEvaluationActivity_ViewBinding(PAllEvaluationActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PAllEvaluationActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refresh or load-more callbacks that touch these views would fail with a
    // NullPointerException.
    target.tlToolbar = null;
    target.srlRefreshLayout = null;
    target.msvStatusView = null;
    target.rvRecyclerView = null;
  }
}
