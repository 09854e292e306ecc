/*
 * Binds NFTAddressListActivity's five view fields, including the RecyclerView and
 * SmartRefreshLayout, to views in its layout and releases them in unbind. The one-argument
 * constructor searches the activity's window decor view, while the two-argument form accepts any
 * root view. Each lookup fails if an id is missing or the view has another type, so layout changes
 * must keep these ids and types.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTAddressListActivity_ViewBinding implements Unbinder {
  private NFTAddressListActivity target;

  @UiThread
  public NFTAddressListActivity_ViewBinding(NFTAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTAddressListActivity_ViewBinding(NFTAddressListActivity target, View source) {
    this.target = target;

    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.txtBottomBtn = Utils.findRequiredViewAsType(source, R.id.txt_bottom_btn, "field 'txtBottomBtn'", TextView.class);
    target.txtTopBtn = Utils.findRequiredViewAsType(source, R.id.txt_top_btn, "field 'txtTopBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTAddressListActivity target = this.target;
    // Only one unbind is allowed: target is nulled here, so a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductRecyclerView = null;
    target.llyoutBack = null;
    target.srlRefreshLayout = null;
    target.txtBottomBtn = null;
    target.txtTopBtn = null;
  }
}
