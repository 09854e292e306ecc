/*
 * Wires the row views of an OrderListAdapter item to the adapter's fields, and later clears them.
 * The constructor looks up each view by id in the given source view and assigns it directly to the
 * target, so those target fields cannot be private. unbind first drops its own target reference
 * and then nulls every field, so a second unbind call throws.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class OrderListAdapter_ViewBinding implements Unbinder {
  private OrderListAdapter target;

  @UiThread
  public OrderListAdapter_ViewBinding(OrderListAdapter target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, raises an exception that
    // names the field, so the row layout must contain all ten ids.
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_item_order_no, "field 'txtOrderNo'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_item_status, "field 'txtStatus'", TextView.class);
    target.txtGoosdsName = Utils.findRequiredViewAsType(source, R.id.txt_item_goods_name, "field 'txtGoosdsName'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_title, "field 'txtTitle'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_item_info, "field 'txtInfo'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_item_photo, "field 'imgGoods'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_item_price, "field 'txtPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_item_count, "field 'txtCount'", TextView.class);
    target.llyoutItem = Utils.findRequiredViewAsType(source, R.id.llyout_item, "field 'llyoutItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter target = this.target;
    // A null target means unbind already ran. Clearing this.target before the fields is what lets
    // this guard catch a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderNo = null;
    target.txtStatus = null;
    target.txtGoosdsName = null;
    target.txtTitle = null;
    target.txtInfo = null;
    target.txtTime = null;
    target.imgGoods = null;
    target.txtPrice = null;
    target.txtCount = null;
    target.llyoutItem = null;
  }
}
