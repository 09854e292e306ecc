/*
 * Fills teahouse product rows with an image, name, price, stock with unit, and a row of tag chips
 * made at run time. convert rebinds the adapter's shared view fields to the current row and sets
 * the plain fields. It then empties and rebuilds the tag row, with no sale status or merchant
 * details.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;

import java.util.List;

public class TeahouseAdapter extends GoAdapter<NFTTeahouseBean> {

  @BindView(R.id.goodsPicture)
  ImageView goodsPicture;

  @BindView(R.id.goodsTitle)
  TextView goodsTitle;

  @BindView(R.id.goodsPrice)
  TextView goodsPrice;

  @BindView(R.id.txt_item_count)
  TextView txtCount;

  @BindView(R.id.txt_item_tag3)
  TextView txtTag3;

  @BindView(R.id.goods_item_tag_layout)
  LinearLayout tagLayout;

  public TeahouseAdapter(@NonNull Context context, @NonNull List<NFTTeahouseBean> data, int resId) {
    super(context, data, resId);
  }

  @Override
  public void convert(GoViewHolder holder, NFTTeahouseBean item, int pos) {
    // The binding target is the adapter itself, so these fields hold the views of whichever row
    // was converted last.
    ButterKnife.bind(this, holder.itemView);
    Glide.with(mContext).load(item.getImage()).into(goodsPicture);
    goodsTitle.setText(item.getName());
    goodsPrice.setText(item.getPrice());
    // An int stock concatenated with the unit string gives text such as 5 followed directly by the
    // unit.
    txtCount.setText(item.getStock() + item.getUnit());

    //动态创建Tag
    tagLayout.removeAllViews();
    // When tags are null the tag row simply stays empty after the clear above.
    if (item.getTags() != null) {
      float density = mContext.getResources().getDisplayMetrics().density;
      // Rounds dp to the nearest pixel. At density 3, 3 × 7.5 + 0.5 = 23 and 3 × 2.9 + 0.5 = 9.2,
      // which gives 23 and 9.
      int paddingWidth = (int) (density * 7.5 + 0.5);
      int paddingHeight = (int) (density * 2.9 + 0.5);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // One params object with a 16 pixel right margin is reused for every chip.
      params.setMargins(0, 0, 16, 0);

      for (NFTTeahouseBean.TagsBean tag : item.getTags()) {
        TextView text = new TextView(mContext);
        text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circle_green));
        text.setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight);
        text.setTextColor(Color.parseColor("#ffe1c9a3"));
        text.setText(tag.getName());
        text.setTextSize(10);
        text.setLayoutParams(params);
        // Adding at index 0 puts the newest chip first, which reverses the order of getTags.
        tagLayout.addView(text, 0);
      }
    }
  }
}
