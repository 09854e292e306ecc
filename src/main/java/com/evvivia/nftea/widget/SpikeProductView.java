/*
 * Single product tile: inflates its item layout, binds the picture and price views with
 * ButterKnife, and setGoodsInfo fills them. Glide loads the goods picture into the image view. The
 * price view is made visible and filled only when the sale price is non-empty.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsResponse;

public class SpikeProductView extends FrameLayout {
    @BindView(R.id.goodsPicture)
    ImageView goodsPicture;

    @BindView(R.id.goodsPrice)
    TextView goodsPrice;

    private Context mContext;

    public SpikeProductView(Context context) {
        this(context, null);
    }

    public SpikeProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpikeProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Kept so that setGoodsInfo can start the Glide request with the same context.
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_spike_product, null);
        addView(view);
        ButterKnife.bind(this, view);
    }


    /**
     * goodsResponse must not be null. An empty price leaves the price view's earlier visibility
     * and text unchanged, so a reused tile can still show a previous price.
     */
    public void setGoodsInfo(GoodsResponse goodsResponse) {
        Glide.with(mContext)
                .load(goodsResponse.getPicture())
                .into(goodsPicture);
        if (!TextUtils.isEmpty(goodsResponse.getSalePrice())) {
            goodsPrice.setVisibility(VISIBLE);
            goodsPrice.setText(goodsResponse.getSalePrice());
        }

    }
}
