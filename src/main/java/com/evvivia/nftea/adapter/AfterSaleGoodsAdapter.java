/*
 * Shows the goods of an after-sale record as list rows: convert writes title, unit price,
 * specification and amount into fixed view ids of each row, and hands the picture to an image
 * loader that the view holder invokes. Prices get a yuan sign prefix and amounts an X prefix, so
 * an amount of 3 shows as X3.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.after.AfterSaleGoodsResult;

import java.util.List;

/**
 * @description: 售后商品列表
 */
public class AfterSaleGoodsAdapter extends GoAdapter<AfterSaleGoodsResult> {


    public AfterSaleGoodsAdapter(Context context, List<AfterSaleGoodsResult> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, final AfterSaleGoodsResult item, int position) {

        holder.setText(R.id.tv_goods_title, item.getTitle())
                .setText(R.id.tv_goods_price, "￥" + item.getUnitPrice())
                .setText(R.id.tv_goods_info, item.getSpecification())
                .setText(R.id.tv_goods_amount, "X" + item.getAmount())
                .setImageLoader(R.id.niv_goods_image, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        // Runs only when the holder calls the loader, using the adapter's context
                        // and the picture address of the item captured at bind time.
                        GlideUtil.load(mContext, item.getPicture(), imageView);
                    }
                });
    }
}
