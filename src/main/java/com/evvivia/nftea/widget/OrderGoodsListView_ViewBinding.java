/*
 * Points the view's recyclerView field at the view with that id, found in the source view. The
 * one-argument constructor uses the target as its own source. unbind clears the field once, and a
 * second call throws.
 */
package com.evvivia.nftea.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class OrderGoodsListView_ViewBinding implements Unbinder {

    private OrderGoodsListView target;

    public OrderGoodsListView_ViewBinding(OrderGoodsListView target) {
        this(target, target);
    }

    public OrderGoodsListView_ViewBinding(OrderGoodsListView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderGoodsListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
