/*
 * Binds the give-record fragment's recycler view and refresh layout from the inflated layout,
 * failing if either id is missing or has another view type. unbind nulls both fields and the
 * target, and because the target is cleared, a second unbind throws IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTGiveRecordFragment_ViewBinding implements Unbinder {
  private NFTGiveRecordFragment target;

  @UiThread
  public NFTGiveRecordFragment_ViewBinding(NFTGiveRecordFragment target, View source) {
    this.target = target;

    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTGiveRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductRecyclerView = null;
    target.srlRefreshLayout = null;
  }
}
