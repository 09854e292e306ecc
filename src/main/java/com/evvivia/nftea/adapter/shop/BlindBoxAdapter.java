/*
 * Shows each blind box as a row with its image and name. convert binds the two annotated fields to
 * the row view, has Glide load the image reference into the image view, and sets the name text.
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
import com.evvivia.nftea.entity.shop.NFTBlindBoxBean;

import java.util.List;

public class BlindBoxAdapter extends GoAdapter<NFTBlindBoxBean> {

    @BindView(R.id.box_image)
    ImageView ivBoxImage;
    @BindView(R.id.box_title)
    TextView  tvBoxTitle;

    public BlindBoxAdapter(Context context, List<NFTBlindBoxBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTBlindBoxBean item, int position) {
        ButterKnife.bind(this, holder.itemView);

        // Glide loads asynchronously, so the picture can appear after convert has returned.
        Glide.with(mContext).load(item.getImage()).into(ivBoxImage);
        tvBoxTitle.setText(item.getName());
    }
}
