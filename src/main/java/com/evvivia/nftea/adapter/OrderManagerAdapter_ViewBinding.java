/*
 * Binds and clears the OrderManagerAdapter menu-view field: the constructor finds
 * R.id.orderDetailsMenuView in the given view and assigns it to the target, and unbind nulls it
 * once, throwing IllegalStateException on any later call.
 */
package com.evvivia.nftea.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.OrderDetailsMenuView;

public class OrderManagerAdapter_ViewBinding implements Unbinder {
  private OrderManagerAdapter target;

  public OrderManagerAdapter_ViewBinding(OrderManagerAdapter target, View source) {
    this.target = target;

    target.orderDetailsMenuView = Utils.findRequiredViewAsType(source, R.id.orderDetailsMenuView, "field 'orderDetailsMenuView'", OrderDetailsMenuView.class);
  }

  @Override
  public void unbind() {
    OrderManagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDetailsMenuView = null;
  }
}
