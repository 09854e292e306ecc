/*
 * Binds the coupon center's toolbar, list, refresh layout and status view into
 * ACouponCenterActivity fields, and sends taps on the go-to-my-coupon image to gotoMyCouponView.
 * The image itself is not stored on the activity; only this binding keeps it, so that unbind can
 * remove its listener. unbind clears the fields and the listener once and throws if it is called
 * again.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ACouponCenterActivity_ViewBinding implements Unbinder {
  private ACouponCenterActivity target;

  private View view7f0900af;

  public ACouponCenterActivity_ViewBinding(ACouponCenterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ACouponCenterActivity_ViewBinding(final ACouponCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    // This view is looked up only for its click handler, so if it is missing the failure message
    // names the method.
    view = Utils.findRequiredView(source, R.id.iv_goto_my_coupon, "method 'gotoMyCouponView'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyCouponView();
      }
    });
  }

  @Override
  public void unbind() {
    ACouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.rvRecyclerView = null;
    target.srlRefreshLayout = null;
    target.msvStatusView = null;

    // Removes the listener, which holds a reference to the activity.
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
