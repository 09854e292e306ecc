/*
 * Connects the prize fragment's recycler view and refresh layout to its fields by view id, and
 * clears both on unbind.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTMyBlindBoxPrizeFragment_ViewBinding implements Unbinder {
  private NFTMyBlindBoxPrizeFragment target;

  public NFTMyBlindBoxPrizeFragment_ViewBinding(NFTMyBlindBoxPrizeFragment target, View source) {
    this.target = target;

    // This is a required lookup: binding fails if the layout lacks this id or the view has another
    // type.
    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NFTMyBlindBoxPrizeFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductRecyclerView = null;
    target.srlRefreshLayout = null;
  }
}
