/*
 * Shows each blind box prize with its image, title and chance. convert binds the annotated fields
 * to the row view, loads the prize image with Glide, and then sets the two texts.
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
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;

import java.util.List;

public class BlindBoxPrizeAdapter extends GoAdapter<NFTBlindBoxPrizeBean>{
    @BindView(R.id.txt_item_title)
    TextView  txtTitle;
    @BindView(R.id.img_item_photo)
    ImageView imgPhoto;
    @BindView(R.id.txt_item_gailv)
    TextView  txtGaiLv;

    public BlindBoxPrizeAdapter(Context context, List<NFTBlindBoxPrizeBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTBlindBoxPrizeBean item, int position) {
        ButterKnife.bind(this, holder.itemView);

        Glide.with(mContext).load(item.getPrizeImage()).into(imgPhoto);
        txtTitle.setText(item.getTitle());
        // The probability is shown as given with a percent sign appended, so 12.5 becomes "12.5%";
        // no scaling or rounding happens here.
        txtGaiLv.setText(item.getProbability()+"%");
    }
}
