/*
 * Binds the three row views of ProductDetailListAdapter by id onto its fields and clears them
 * again on unbind; calling unbind twice throws.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class ProductDetailListAdapter_ViewBinding implements Unbinder {
  private ProductDetailListAdapter target;

  @UiThread
  public ProductDetailListAdapter_ViewBinding(ProductDetailListAdapter target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent from the row
    // or the view has another class.
    target.txtLook = Utils.findRequiredViewAsType(source, R.id.txt_item_look, "field 'txtLook'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_item_price, "field 'txtPrice'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailListAdapter target = this.target;
    // The target is nulled before the fields, so any later unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLook = null;
    target.txtPrice = null;
    target.txtTime = null;
  }
}
