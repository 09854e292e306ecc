/*
 * Binds the help-center activity's toolbar, recycler view and refresh layout to its fields by view
 * id, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, and unbind may run only once because it nulls the stored target.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class SHelpCenterActivity_ViewBinding implements Unbinder {
  private SHelpCenterActivity target;

  public SHelpCenterActivity_ViewBinding(SHelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SHelpCenterActivity_ViewBinding(SHelpCenterActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SHelpCenterActivity target = this.target;
    // A second unbind finds the target already null and fails at once instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.rvRecyclerView = null;
    target.srlRefreshLayout = null;
  }
}
