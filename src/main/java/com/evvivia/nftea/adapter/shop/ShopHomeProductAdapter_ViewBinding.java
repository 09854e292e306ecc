/*
 * Connects ShopHomeProductAdapter's ten view fields to the views with matching ids inside a row,
 * and nulls them on unbind. The constructor stores the target and assigns each field straight from
 * the source view. unbind takes the target, clears its own reference so a repeat call throws, and
 * then resets every field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopHomeProductAdapter_ViewBinding implements Unbinder {
  private ShopHomeProductAdapter target;

  @UiThread
  public ShopHomeProductAdapter_ViewBinding(ShopHomeProductAdapter target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view class raises an exception naming the
    // field, so the row layout must hold all ten ids.
    target.goodsPicture = Utils.findRequiredViewAsType(source, R.id.goodsPicture, "field 'goodsPicture'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.txtMerchantName = Utils.findRequiredViewAsType(source, R.id.txt_item_merchant_name, "field 'txtMerchantName'", TextView.class);
    // The view with id txt_item_merchant_logo must be a CircleImageView, or this lookup throws
    // naming imgMerchantLogo.
    target.imgMerchantLogo = Utils.findRequiredViewAsType(source, R.id.txt_item_merchant_logo, "field 'imgMerchantLogo'", CircleImageView.class);
    target.txtTag3 = Utils.findRequiredViewAsType(source, R.id.txt_item_tag3, "field 'txtTag3'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_item_count, "field 'txtCount'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.goods_item_tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.ivTimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_time_icon, "field 'ivTimeIcon'", ImageView.class);
    target.txtSalesTime = Utils.findRequiredViewAsType(source, R.id.txt_sales_time, "field 'txtSalesTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeProductAdapter target = this.target;
    // A null target means the bindings were already cleared, because the reference is nulled just
    // below before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPicture = null;
    target.goodsTitle = null;
    target.goodsPrice = null;
    target.txtMerchantName = null;
    target.imgMerchantLogo = null;
    target.txtTag3 = null;
    target.txtCount = null;
    target.tagLayout = null;
    target.ivTimeIcon = null;
    target.txtSalesTime = null;
  }
}
