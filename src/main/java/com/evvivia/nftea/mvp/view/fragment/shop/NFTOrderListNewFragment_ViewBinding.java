/*
 * Connects the fragment's recycler view, refresh layout, empty placeholder and status view to its
 * fields by view id, and nulls all four on unbind.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;

public class NFTOrderListNewFragment_ViewBinding implements Unbinder {
  private NFTOrderListNewFragment target;

  public NFTOrderListNewFragment_ViewBinding(NFTOrderListNewFragment target, View source) {
    this.target = target;

    // These required lookups fail binding at once when an id is missing from the layout or a view
    // has an unexpected type.
    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.llayoutDefaultBg = Utils.findRequiredViewAsType(source, R.id.llayout_default_bg, "field 'llayoutDefaultBg'", LinearLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  public void unbind() {
    NFTOrderListNewFragment target = this.target;
    // A binding can be cleared only once; this check turns a repeated unbind into an exception
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductRecyclerView = null;
    target.srlRefreshLayout = null;
    target.llayoutDefaultBg = null;
    target.msvStatusView = null;
  }
}
