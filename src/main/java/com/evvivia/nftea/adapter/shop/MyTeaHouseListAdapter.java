/*
 * Lists one owned item per row: the goods image and merchant logo are loaded by Glide, and the
 * serial number, goods name and merchant name are shown as text.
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
import com.evvivia.nftea.entity.shop.NFTMyTeaHouseListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyTeaHouseListAdapter extends GoAdapter<NFTMyTeaHouseListBean> {
    @BindView(R.id.txt_item_no)
    TextView txtNo;
    @BindView(R.id.txt_item_goods_name)
    TextView txtGoodsName;
    @BindView(R.id.img_item_goods)
    ImageView goodsImgView;
    @BindView(R.id.txt_merchant_logo)
    CircleImageView merchantLogo;
    @BindView(R.id.txt_merchant_name)
    TextView merchantName;

    public MyTeaHouseListAdapter(Context context, List<NFTMyTeaHouseListBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTMyTeaHouseListBean item, int position) {
        // Must come before the Glide and setText calls, since all of them use fields rebound to
        // this row.
        ButterKnife.bind(this, holder.itemView);

        Glide.with(mContext).load(item.getImage()).into(goodsImgView);
        // The id reads like a text view's, but merchantLogo is a CircleImageView, so the logo is
        // drawn clipped to a circle.
        Glide.with(mContext).load(item.getMerchantLogo()).into(merchantLogo);
        // The value shown in the number field is the item's sn.
        txtNo.setText(item.getSn());
        txtGoodsName.setText(item.getName());
        merchantName.setText(item.getMerchantName());
    }
}
