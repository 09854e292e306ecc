/*
 * Shows the goods of an order detail: title, unit price with a ￥ prefix, specification, a quantity
 * prefixed by X, and a picture loaded through GlideUtil. A null item leaves the row unbound.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.OrderDetailResponse;

import java.util.List;

public class OrderDetailProductListAdapter  extends GoAdapter<OrderDetailResponse.GoodsBean> {


    public OrderDetailProductListAdapter(Context context, List<OrderDetailResponse.GoodsBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, OrderDetailResponse.GoodsBean item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_product_title,item.getTitle())
                    .setText(R.id.tv_product_price,"￥"+item.getUnitPrice())
                    .setText(R.id.tv_product_specification,""+item.getSpecification())
                    .setText(R.id.tv_product_amount,"X"+item.getAmount())
                    .setImageLoader(R.id.niv_product_image, new GoViewHolder.ImageLoader() {
                        @Override
                        public void loadImage(ImageView view) {
                            GlideUtil.load(mContext, item.getPicture(), view);
                        }
                    });
        }
    }

}
