/*
 * Shows transfer records as list rows. Each row has a goods name, type label, sender and receiver
 * names and avatars, a time, a hash line and a copy button. convert binds the annotated fields to
 * the row view and fills every field. It then shows either the sender block or the receiver block,
 * depending on the record's type. The copy button puts the row's current hash text on the
 * clipboard and shows a toast.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GiveRecordListAdapter extends GoAdapter<NFTGiveRecordListBean> {
    @BindView(R.id.txt_item_title)
    TextView txtTitle;
    @BindView(R.id.txt_item_give_person)
    TextView txtGivePerson;
    @BindView(R.id.txt_item_time)
    TextView txtTime;
    @BindView(R.id.txt_item_hash)
    TextView txtHash;
    @BindView(R.id.img_item_person)
    CircleImageView imgPerson;
    @BindView(R.id.img_item_copy)
    ImageView imgCopy;
    @BindView(R.id.type_tv)
    TextView typeTextView;
    @BindView(R.id.to_user_avatar)
    CircleImageView receiverAvatar;
    @BindView(R.id.to_user_name)
    TextView toUserName;
    @BindView(R.id.sender_layout)
    LinearLayout senderLayout;
    @BindView(R.id.receiver_layout)
    LinearLayout receiverLayout;

    public GiveRecordListAdapter(Context context, List<NFTGiveRecordListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTGiveRecordListBean giveRecordListBean, int position) {
        // Rebinding first makes every write below target this row's views.
        ButterKnife.bind(this, holder.itemView);

        txtTitle.setText(giveRecordListBean.getGoodsName());
        typeTextView.setText(giveRecordListBean.getTypeName());
        txtGivePerson.setText(giveRecordListBean.getFromUserName());
        Glide.with(mContext).load(giveRecordListBean.getFromUserAvatar()).into(imgPerson);
        toUserName.setText(giveRecordListBean.getToUserName());
        txtTime.setText(giveRecordListBean.getCreateDate());
        // Status 0 shows the transaction id; any other status, for example 1, shows the fixed
        // Chinese in-progress label instead, and that label is also what the copy button would
        // copy.
        txtHash.setText(giveRecordListBean.getStatus()==0?giveRecordListBean.getTxId():"转移中");
        Glide.with(mContext).load(giveRecordListBean.getToUserAvatar()).into(receiverAvatar);

        // A type equal to the name of TransferType.into shows only the sender block, and every
        // other type shows only the receiver block; getType() must not be null here.
        if (giveRecordListBean.getType().equals(NFTGiveRecordListBean.TransferType.into.name())) {
            receiverLayout.setVisibility(View.GONE);
            senderLayout.setVisibility(View.VISIBLE);
        } else {
            senderLayout.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
        }

        // The copied text is read at the moment of the tap from this row's own hash view.
        TextView rowHash = txtHash;
        // setOnClickListener replaces any listener left from an earlier bind of this view, so one
        // tap fires exactly one copy.
        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is fetched from mContext on each tap rather than cached.
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("content", rowHash.getText());
                clipboard.setPrimaryClip(clipData);
                // The toast confirms the copy and uses the long duration.
                Toast.makeText(mContext, "复制成功！", Toast.LENGTH_LONG).show();
            }
        });

    }
}
