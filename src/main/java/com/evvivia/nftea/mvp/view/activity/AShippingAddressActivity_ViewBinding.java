/*
 * Binds the shipping address screen's recycler view, toolbar, add-address row, status view and
 * refresh layout to the activity's fields, and sends clicks on the add-address row to
 * gotoAddAddressView. Only that row gets a listener, so it is the only view kept here for unbind
 * to detach. unbind may be called once; it nulls all five activity fields and removes the row's
 * listener.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.SkidRecyclerView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AShippingAddressActivity_ViewBinding implements Unbinder {
  private AShippingAddressActivity target;

  /**
   * Holds the add-address row so unbind can remove the listener set on it.
   */
  private View view2131296812;

  public AShippingAddressActivity_ViewBinding(AShippingAddressActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AShippingAddressActivity_ViewBinding(final AShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvAddressRecyclerView'", SkidRecyclerView.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'gotoAddAddressView'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    view2131296812 = view;
    // The debouncing listener filters rapid repeat taps before calling gotoAddAddressView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAddAddressView();
      }
    });
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AShippingAddressActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressRecyclerView = null;
    target.tlToolbar = null;
    target.llAddAddress = null;
    target.msvStatusView = null;
    target.srlRefreshLayout = null;

    // Removing the listener drops the captured activity reference from the row, which may outlive
    // the binding.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
  }
}
