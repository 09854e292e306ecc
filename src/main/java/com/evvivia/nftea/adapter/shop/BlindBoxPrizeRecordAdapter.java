/*
 * Lists blind box prize wins, with each row showing a user's avatar, nickname, the prize name and
 * a preformatted time string. convert binds the annotated fields to the row view, loads the avatar
 * into a circular image view with Glide, and sets the three texts.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BlindBoxPrizeRecordAdapter extends GoAdapter<NFTBlindBoxPrizeRecordBean> {
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.txt_item_name)
    TextView        txtName;
    @BindView(R.id.txt_item_username)
    TextView        txtUsername;
    @BindView(R.id.txt_item_time)
    TextView        txtTime;

    public BlindBoxPrizeRecordAdapter(Context context, List<NFTBlindBoxPrizeRecordBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTBlindBoxPrizeRecordBean item, int position) {
        ButterKnife.bind(this, holder.itemView);

        // The circular view clips whatever Glide loads into a round shape.
        Glide.with(mContext).load(item.getAvatar()).into(imgIcon);
        txtName.setText(item.getPrizeName());
        txtUsername.setText(item.getNickname());
        // createDateStr is displayed as is; this adapter does no date formatting.
        txtTime.setText(item.getCreateDateStr());
    }
}
