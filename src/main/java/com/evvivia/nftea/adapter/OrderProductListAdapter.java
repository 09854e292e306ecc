/*
 * Shows one goods line from a FillOrderResponse, with its title, price, specification, amount and
 * a picture loaded through the holder's ImageLoader.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.FillOrderResponse;

import java.util.List;

/**
 * Outside OrderManagerAdapter this is the class the name refers to; inside it the inner class of
 * the same name is used instead.
 */
public class OrderProductListAdapter extends GoAdapter<FillOrderResponse.GoodsBean> {

    public OrderProductListAdapter(Context context, List<FillOrderResponse.GoodsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, FillOrderResponse.GoodsBean item, int position) {
        // Null items are skipped, leaving a recycled row's earlier content in place.
        if (item == null) {
            return;
        }
        // For example, price 12.5 and amount 2 show as ￥12.5 and X2, and a null specification
        // shows as null.
        holder.setText(R.id.tv_product_title, item.getTitle())
                .setText(R.id.tv_product_price, "￥" + item.getPrice())
                .setText(R.id.tv_product_specification, "" + item.getSpecification())
                .setText(R.id.tv_product_amount, "X" + item.getAmount())
                .setImageLoader(R.id.niv_product_image, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView view) {
                        GlideUtil.load(mContext, item.getPicture(), view);
                    }
                });
    }
}
