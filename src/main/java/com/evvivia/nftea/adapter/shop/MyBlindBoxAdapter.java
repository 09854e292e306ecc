/*
 * Fills one row per user blind box with an image and the box's name. The image depends on status:
 * an unopened box shows the box image, and any other status shows the opened image.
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
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;

import java.util.List;

public class MyBlindBoxAdapter extends GoAdapter<NFTUserBlindBoxBean> {
    @BindView(R.id.box_image)
    ImageView ivBoxImage;

    @BindView(R.id.box_title)
    TextView tvBoxTitle;

    public MyBlindBoxAdapter(Context context, List<NFTUserBlindBoxBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTUserBlindBoxBean item, int position) {
        // This repoints the shared fields at this row's views, so it has to come before they are
        // used.
        ButterKnife.bind(this, holder.itemView);
        // Because equals is called on the status, a null status throws. getBlindBox must also
        // return non-null for both branches and for the title.
        if (item.getStatus().equals(NFTBlindBoxBean.Status.unopened))
            Glide.with(mContext).load(item.getBlindBox().getImage()).into(ivBoxImage);
        else
            Glide.with(mContext).load(item.getBlindBox().getOpenedImage()).into(ivBoxImage);
        tvBoxTitle.setText(item.getBlindBox().getName());
    }
}
