/*
 * Looks up the five views of one goods row by id inside a given source view and stores them in the
 * adapter's fields, so the adapter can fill them in. The constructor does the lookup and unbind
 * clears the fields again. Each lookup fails with an exception if no view has that id or the view
 * has another type.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;
import com.shehuan.niv.NiceImageView;

public class OrderGoodsListView$GoodsListAdapter_ViewBinding implements Unbinder {

    private OrderGoodsListView.GoodsListAdapter target;

    /**
     * The source is the row's item view, so every call points the adapter's shared fields at that
     * one row.
     */
    public OrderGoodsListView$GoodsListAdapter_ViewBinding(OrderGoodsListView.GoodsListAdapter target, View source) {
        this.target = target;

        target.nivGoodsImage = Utils.findRequiredViewAsType(source, R.id.niv_goods_image, "field 'nivGoodsImage'", NiceImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderGoodsListView.GoodsListAdapter target = this.target;
        // A second unbind call finds the target already cleared and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nivGoodsImage = null;
        target.tvGoodsTitle = null;
        target.tvGoodsInfo = null;
        target.tvGoodsPrice = null;
        target.tvGoodsAmount = null;
    }
}
