/*
 * Finds each of the eight row views of OneYuanBuyAdapter by ID in a source view and stores them in
 * the adapter's fields, checking that each is present and of the expected type. unbind sets those
 * fields to null and drops the target, and it can be called only once.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class OneYuanBuyAdapter_ViewBinding implements Unbinder {
  private OneYuanBuyAdapter target;

  public OneYuanBuyAdapter_ViewBinding(OneYuanBuyAdapter target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the ID is missing or the
    // view has another type.
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.goodsPictureIcon = Utils.findRequiredViewAsType(source, R.id.goodsPictureIcon, "field 'goodsPictureIcon'", ImageView.class);
    target.goodsStatusIcon = Utils.findRequiredViewAsType(source, R.id.goodsStatusIcon, "field 'goodsStatusIcon'", ImageView.class);
    target.goodsActivityPrice = Utils.findRequiredViewAsType(source, R.id.goodsActivityPrice, "field 'goodsActivityPrice'", TextView.class);
    target.goodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.goodsOriginalPrice, "field 'goodsOriginalPrice'", TextView.class);
    target.goodsActivityRemainderQuantity = Utils.findRequiredViewAsType(source, R.id.goodsActivityRemainderQuantity, "field 'goodsActivityRemainderQuantity'", TextView.class);
    target.goodsActivityScale = Utils.findRequiredViewAsType(source, R.id.goodsActivityScale, "field 'goodsActivityScale'", ProgressBar.class);
    target.goodsBuy = Utils.findRequiredViewAsType(source, R.id.goodsBuy, "field 'goodsBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    OneYuanBuyAdapter target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductTitle = null;
    target.goodsPictureIcon = null;
    target.goodsStatusIcon = null;
    target.goodsActivityPrice = null;
    target.goodsOriginalPrice = null;
    target.goodsActivityRemainderQuantity = null;
    target.goodsActivityScale = null;
    target.goodsBuy = null;
  }
}
