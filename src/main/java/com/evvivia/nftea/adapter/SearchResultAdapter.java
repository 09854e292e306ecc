/*
 * Binds search-result goods into rows: picture through Glide, title, price with a currency prefix,
 * sales count, and a group-buy size label shown only when that size is positive. View fields are
 * filled by ButterKnife from the row being bound.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;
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

public class SearchResultAdapter extends GoAdapter<GoodsResponse> {

    @BindView(R.id.goodsPicture)
    ImageView goodsPicture;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsSales)
    TextView goodsSales;
    @BindView(R.id.fightNumber)
    TextView fightNumber;
    @BindView(R.id.alreadyFightNumber)
    TextView alreadyFightNumber;

    public SearchResultAdapter(Context context, List<GoodsResponse> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, GoodsResponse result, final int position) {
        // Binding onto the adapter itself overwrites the shared view fields on every call, so they
        // always point at the row currently being bound and must be used only inside this call.
        ButterKnife.bind(this, holder.itemView);
        Glide.with(mContext).load(result.getPicture()).into(goodsPicture);
        goodsTitle.setText(result.getTitle());
        goodsPrice.setText("￥" + result.getSalePrice());
        goodsSales.setText("已售" + result.getSaleAmount());
        // A group-buy size of 3, for example, shows the label "3人团"; a size of zero or less hides
        // the label so recycled rows do not keep an old value.
        if (result.getTeambuy() > 0) {
            fightNumber.setVisibility(View.VISIBLE);
            fightNumber.setText(result.getTeambuy() + "人团");
        } else {
            fightNumber.setVisibility(View.GONE);
        }
    }
}
