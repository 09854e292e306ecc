/*
 * Fills a home product row with its picture, name, sale price and sold count. Each convert call
 * binds ButterKnife onto the adapter's fields again.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsResponse;

import java.util.List;

public class HomeProductAdapter extends GoAdapter<GoodsResponse> {

    public HomeProductAdapter(Context context, List<GoodsResponse> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * These fields belong to the adapter, so they hold only the views of the row currently being
     * converted.
     */
    @BindView(R.id.goodsPicture)
    ImageView goodsPicture;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsSales)
    TextView goodsSales;

    @Override
    public void convert(GoViewHolder holder, GoodsResponse bean, int position) {
        ButterKnife.bind(this,holder.itemView);
        Glide.with(mContext)
                .load(bean.getPicture())
                .into(goodsPicture);
        goodsTitle.setText(bean.getName());
        // Both values are concatenated as they are: sale price 25 gives "￥25", and sale amount 100
        // gives "已售100".
        goodsPrice.setText("￥"+bean.getSalePrice());
        goodsSales.setText("已售"+bean.getSaleAmount());
    }
}
