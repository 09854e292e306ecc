/*
 * Finds the fragment's recycler view, refresh layout and status view in the inflated layout and
 * stores them in its fields; findRequiredViewAsType fails if an id is missing or the view has
 * another type. unbind clears those fields and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;

public class MeOrderListFragment_ViewBinding implements Unbinder {
  private MeOrderListFragment target;

  @UiThread
  public MeOrderListFragment_ViewBinding(MeOrderListFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeOrderListFragment target = this.target;
    // Clearing target right after this check is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.srlRefreshLayout = null;
    target.msvStatusView = null;
  }
}
