/*
 * Connects AfterSaleTypeActivity's views to its fields by id and sends taps on the two choice rows
 * to its handler methods through debouncing listeners. The clickable views are also kept in their
 * own fields, so unbind can still detach their listeners after the target's fields are cleared.
 * unbind works once, and a second call throws.
 */
package com.evvivia.nftea.mvp.view.activity.after;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.AfterSaleGoodsListView;

public class AfterSaleTypeActivity_ViewBinding implements Unbinder {
  private AfterSaleTypeActivity target;

  private View rlOnlyRefundView;
  private View rlRefundReturnOfGoodsView;

  public AfterSaleTypeActivity_ViewBinding(AfterSaleTypeActivity target) {
    // Searches from the window's decor view, so the content layout must already be set, or else
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleTypeActivity_ViewBinding(final AfterSaleTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    // One lookup serves both the field cast and the click binding, and its description names both
    // members, so an error for a missing view says which members need it.
    view = Utils.findRequiredView(source, R.id.rl_only_refund, "field 'rlOnlyRefundLayout' and method 'onGotoOnlyRefundView'");
    target.rlOnlyRefundLayout = Utils.castView(view, R.id.rl_only_refund, "field 'rlOnlyRefundLayout'", RelativeLayout.class);
    rlOnlyRefundView = view;
    // The debouncing listener drops a quick repeat tap, so a double tap does not open the
    // application screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoOnlyRefundView();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund_return_of_goods, "field 'rlRefundReturnOfGoodsLayout' and method 'onGotoOnlyRefundReturnOfGoodsView'");
    target.rlRefundReturnOfGoodsLayout = Utils.castView(view, R.id.rl_refund_return_of_goods, "field 'rlRefundReturnOfGoodsLayout'", RelativeLayout.class);
    rlRefundReturnOfGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoOnlyRefundReturnOfGoodsView();
      }
    });
    target.afterSaleGoodsListView = Utils.findRequiredViewAsType(source, R.id.afterSaleGoodsListView, "field 'afterSaleGoodsListView'", AfterSaleGoodsListView.class);
  }

  @Override
  public void unbind() {
    AfterSaleTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.msvStatusView = null;
    target.rlOnlyRefundLayout = null;
    target.rlRefundReturnOfGoodsLayout = null;
    target.afterSaleGoodsListView = null;

    // The listeners are removed through the saved views because the target's matching fields were
    // nulled just above.
    rlOnlyRefundView.setOnClickListener(null);
    rlOnlyRefundView = null;
    rlRefundReturnOfGoodsView.setOnClickListener(null);
    rlRefundReturnOfGoodsView = null;
  }
}
