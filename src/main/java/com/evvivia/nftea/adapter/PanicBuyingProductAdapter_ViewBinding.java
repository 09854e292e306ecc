/*
 * Connects PanicBuyingProductAdapter's eight view fields to a row. The constructor finds each id
 * in the source view and casts it to the field's type, and it fails if any view is missing or has
 * another type. ButterKnife.bind, called from convert for every row, goes through this class, so
 * the fields are reassigned on each bind. unbind nulls all eight fields and clears the target
 * first, so a second call throws IllegalStateException.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class PanicBuyingProductAdapter_ViewBinding implements Unbinder {
  private PanicBuyingProductAdapter target;

  public PanicBuyingProductAdapter_ViewBinding(PanicBuyingProductAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout, so the layout must keep these
    // ids with matching view types.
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
    PanicBuyingProductAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above rejects any repeated call.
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
