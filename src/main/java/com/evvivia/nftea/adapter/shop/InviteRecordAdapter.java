/*
 * Binds each invite record to a list row: the avatar is loaded by Glide into a circular image, and
 * the nickname, mobile and creation date are shown as text. GoAdapter calls convert once per row
 * with that row's holder.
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
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteRecordAdapter extends GoAdapter<NFTInviteRecordBean> {
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.txt_item_time)
    TextView txtTime;
    @BindView(R.id.txt_item_nickname)
    TextView txtNickname;
    @BindView(R.id.txt_item_mobile)
    TextView txtMobile;

    public InviteRecordAdapter(Context context, List<NFTInviteRecordBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTInviteRecordBean item, int position) {
        // Rebinding on every call points the adapter-wide fields at this row's views, so they stay
        // valid only until the next convert.
        ButterKnife.bind(this, holder.itemView);

        // Glide loads asynchronously, so the avatar may appear after the text does.
        Glide.with(mContext).load(item.getAvatar()).into(imgIcon);
        txtNickname.setText(item.getNickname());
        txtMobile.setText(item.getMobile());
        txtTime.setText(item.getCreateDate());
    }
}
