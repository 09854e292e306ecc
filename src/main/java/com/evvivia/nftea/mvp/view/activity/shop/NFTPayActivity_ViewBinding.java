/*
 * Binds each annotated view field of the pay activity to its view in the layout, and releases them
 * again. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under the given root and assigns the activity's package-private
 * fields directly. unbind clears the stored target and sets every bound field to null.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private NFTPayActivity target;

  public NFTPayActivity_ViewBinding(NFTPayActivity target) {
    // The activity's content must already be set, since the views are found under its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NFTPayActivity_ViewBinding(NFTPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field in its message, when an id is
    // missing from the layout or its view is not the declared type. The layout and these field
    // types must therefore change together.
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.llyoutHmPay = Utils.findRequiredViewAsType(source, R.id.llyout_hmpay, "field 'llyoutHmPay'", LinearLayout.class);
    target.llyoutWalletPay = Utils.findRequiredViewAsType(source, R.id.llyout_wallet_pay, "field 'llyoutWalletPay'", LinearLayout.class);
    target.llyoutWxPay = Utils.findRequiredViewAsType(source, R.id.llyout_wxpay, "field 'llyoutWxPay'", LinearLayout.class);
    target.llyoutAlipay = Utils.findRequiredViewAsType(source, R.id.llyout_alipay, "field 'llyoutAlipay'", LinearLayout.class);
    target.imgWxPay = Utils.findRequiredViewAsType(source, R.id.img_wxpay_select, "field 'imgWxPay'", ImageView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay_select, "field 'imgAlipay'", ImageView.class);
    target.imgWalletPay = Utils.findRequiredViewAsType(source, R.id.img_walletpay_select, "field 'imgWalletPay'", ImageView.class);
    target.imgHmPay = Utils.findRequiredViewAsType(source, R.id.img_hmpay_select, "field 'imgHmPay'", ImageView.class);
    target.llyoutGoods = Utils.findRequiredViewAsType(source, R.id.llyout_goods, "field 'llyoutGoods'", LinearLayout.class);
    target.llyoutOrder = Utils.findRequiredViewAsType(source, R.id.llyout_order, "field 'llyoutOrder'", LinearLayout.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.llayoutDiscount = Utils.findRequiredViewAsType(source, R.id.llayout_discount, "field 'llayoutDiscount'", LinearLayout.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    NFTPayActivity target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views, so any code that
    // touches them after unbind sees null.
    target.llyoutBack = null;
    target.llyoutHmPay = null;
    target.llyoutWalletPay = null;
    target.llyoutWxPay = null;
    target.llyoutAlipay = null;
    target.imgWxPay = null;
    target.imgAlipay = null;
    target.imgWalletPay = null;
    target.imgHmPay = null;
    target.llyoutGoods = null;
    target.llyoutOrder = null;
    target.txtOrderNo = null;
    target.txtCommit = null;
    target.txtGoodsName = null;
    target.txtPrice = null;
    target.txtCount = null;
    target.txtAmount = null;
    target.txtTitle = null;
    target.imgGoods = null;
    target.llayoutDiscount = null;
    target.txtDiscount = null;
  }
}
