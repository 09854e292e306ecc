/*
 * Assigns the five row views of MyTeaHouseListAdapter from their ids and clears them on unbind.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTeaHouseListAdapter_ViewBinding implements Unbinder {
    private MyTeaHouseListAdapter target;

    public MyTeaHouseListAdapter_ViewBinding(MyTeaHouseListAdapter target, View source) {
        this.target = target;

        target.txtNo = Utils.findRequiredViewAsType(source, R.id.txt_item_no, "field 'txtNo'", TextView.class);
        target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_item_goods_name, "field 'txtGoodsName'", TextView.class);
        target.goodsImgView = Utils.findRequiredViewAsType(source, R.id.img_item_goods, "field 'goodsImgView'", ImageView.class);
        // The layout must supply a CircleImageView for txt_merchant_logo, or this lookup throws.
        target.merchantLogo = Utils.findRequiredViewAsType(source, R.id.txt_merchant_logo, "field 'merchantLogo'", CircleImageView.class);
        target.merchantName = Utils.findRequiredViewAsType(source, R.id.txt_merchant_name, "field 'merchantName'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTeaHouseListAdapter target = this.target;
        // Unbind is allowed only once; the null check makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the adapter's references to this row's views.
        target.txtNo = null;
        target.txtGoodsName = null;
        target.goodsImgView = null;
        target.merchantLogo = null;
        target.merchantName = null;
    }
}
