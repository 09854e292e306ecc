/*
 * Looks up the refresh layout, list and status view in the fragment's inflated view and assigns
 * them to the fragment's fields; unbind nulls them again.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;

public class ABalanceDetailsFragment_ViewBinding implements Unbinder {
  private ABalanceDetailsFragment target;

  /**
   * source is the fragment's root view. Each lookup throws if its id is missing or has the wrong
   * view class.
   */
  public ABalanceDetailsFragment_ViewBinding(ABalanceDetailsFragment target, View source) {
    this.target = target;

    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // repeating.
    ABalanceDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshLayout = null;
    target.rvRecyclerView = null;
    target.msvStatusView = null;
  }
}
