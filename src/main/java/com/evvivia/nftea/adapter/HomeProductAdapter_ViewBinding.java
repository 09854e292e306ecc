/*
 * Finds a home product row's picture, title, price and sales views, writes them into the adapter's
 * fields, and clears them on unbind. The adapter's ButterKnife.bind call creates a new one each
 * time convert runs.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class HomeProductAdapter_ViewBinding implements Unbinder {

    private HomeProductAdapter target;

    public HomeProductAdapter_ViewBinding(HomeProductAdapter adapter,View adview) {
        target = adapter;

        // A missing id or a mismatched view type fails here, at bind time, instead of when convert
        // uses the field.
        adapter.goodsPicture = Utils.findRequiredViewAsType(adview,R.id.goodsPicture,"field 'goodsPicture'", ImageView.class);
        adapter.goodsTitle = Utils.findRequiredViewAsType(adview,R.id.goodsTitle,"field 'goodsTitle'",TextView.class);
        adapter.goodsPrice = Utils.findRequiredViewAsType(adview,R.id.goodsPrice,"field 'goodsPrice'",TextView.class);
        adapter.goodsSales = Utils.findRequiredViewAsType(adview,R.id.goodsSales,"field 'goodsSales'",TextView.class);
    }


    @Override
    public void unbind() {
        HomeProductAdapter adapter = target;
        // Unbinding twice throws, because target is cleared the first time. The fields are then
        // set to null.
        if (adapter == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        adapter.goodsPicture = null;
        adapter.goodsTitle = null;
        adapter.goodsPrice = null;
        adapter.goodsSales = null;
    }
}
