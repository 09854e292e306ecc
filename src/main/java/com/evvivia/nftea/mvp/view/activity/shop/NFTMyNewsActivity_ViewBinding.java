/*
 * Binds the list, back button and refresh layout of NFTMyNewsActivity to its fields by id, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one accepts any root view that holds all three ids.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTMyNewsActivity_ViewBinding implements Unbinder {
  private NFTMyNewsActivity target;

  public NFTMyNewsActivity_ViewBinding(NFTMyNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NFTMyNewsActivity_ViewBinding(NFTMyNewsActivity target, View source) {
    this.target = target;

    // Each view is required and type-checked, so a layout that lacks one of these ids fails at
    // bind time with the field name in the message.
    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTMyNewsActivity target = this.target;
    // Because target was cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductRecyclerView = null;
    target.llyoutBack = null;
    target.srlRefreshLayout = null;
  }
}
