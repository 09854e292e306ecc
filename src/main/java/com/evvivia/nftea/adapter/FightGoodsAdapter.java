/*
 * Fills a group-buy product row with its picture, title, activity price, regular sale price, group
 * size and participant count. Each convert call redoes the ButterKnife binding onto the adapter's
 * own fields through the matching _ViewBinding class.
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
import com.evvivia.nftea.entity.response.FightGoodsResponse;

import java.util.List;

public class FightGoodsAdapter extends GoAdapter<FightGoodsResponse> {

    public FightGoodsAdapter(Context context, List<FightGoodsResponse> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * These fields belong to the adapter, not to the row, so they point at whichever row convert
     * bound most recently.
     */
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

    @Override
    public void convert(GoViewHolder holder, FightGoodsResponse response, int position) {
        ButterKnife.bind(this,holder.itemView);
        Glide.with(mContext)
                .load(response.getPicture())
                .into(goodsPicture);
        goodsTitle.setText(response.getTitle());
        // Prices get the yuan sign prefixed as they are, so 9.9 becomes "￥9.9". Group size 3
        // becomes "3人团", and 12 participants become "已有12人参与".
        goodsPrice.setText("￥"+response.getActivityPrice());
        goodsSales.setText("￥"+response.getSalePrice());
        fightNumber.setText(response.getTeambuy()+"人团");
        alreadyFightNumber.setText(String.format("已有%s人参与",response.getTeambuyAmount()));
    }
}
