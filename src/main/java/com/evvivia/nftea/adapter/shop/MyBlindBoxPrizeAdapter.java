/*
 * Shows one prize record per row: the prize image via Glide, the prize name, a probability line,
 * and the creation date string.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;

import java.util.List;

public class MyBlindBoxPrizeAdapter extends GoAdapter<NFTBlindBoxPrizeRecordBean> {
    @BindView(R.id.img_item_photo)
    ImageView imgPhoto;
    @BindView(R.id.txt_item_name)
    TextView txtTitle;
    @BindView(R.id.txt_item_pr)
    TextView txtGaiLv;
    @BindView(R.id.txt_item_time)
    TextView txtTime;

    public MyBlindBoxPrizeAdapter(Context context, List<NFTBlindBoxPrizeRecordBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTBlindBoxPrizeRecordBean item, int position) {
        // The fields are shared by all rows, so they are rebound to this row before any view is
        // written.
        ButterKnife.bind(this, holder.itemView);

        Glide.with(mContext).load(item.getPrizeImage()).into(imgPhoto);
        txtTitle.setText(item.getPrizeName());
        // A fixed label meaning winning rate is followed by the raw probability and a percent
        // sign, with no scaling. For example, 12.5 displays as 中奖率：12.5%.
        txtGaiLv.setText("中奖率：" + item.getProbability() + "%");
        txtTime.setText(item.getCreateDateStr());
    }
}
