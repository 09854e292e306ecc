/*
 * Renders each benefit card as its background image, loaded by Glide, together with the card's
 * name as the title.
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
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;

import java.util.List;

public class MyCardAdapter extends GoAdapter<NFTBenefitCardBean> {
    @BindView(R.id.card_image)
    ImageView ivCardImage;

    @BindView(R.id.card_title)
    TextView tvCardTitle;

    public MyCardAdapter(Context context, List<NFTBenefitCardBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTBenefitCardBean item, int position) {
        // Rebinding on each call is what makes ivCardImage and tvCardTitle refer to this row
        // rather than the last one drawn.
        ButterKnife.bind(this, holder.itemView);
        Glide.with(mContext).load(item.getBackground()).into(ivCardImage);
        tvCardTitle.setText(item.getName());
    }
}
