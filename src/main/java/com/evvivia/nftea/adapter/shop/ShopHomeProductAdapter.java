/*
 * Fills a shop home row for each teahouse product: image, name, price, stock with unit, merchant
 * name and logo, a sale-status line, and a row of tag chips built at run time. convert first
 * rebinds the adapter's shared view fields to the current row. It then sets the sale status from
 * the sale-date type and overrides it when stock is zero. Finally it sets the plain fields and
 * rebuilds the tag row.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShopHomeProductAdapter extends GoAdapter<NFTTeahouseBean> {

  @BindView(R.id.goodsPicture)
  ImageView goodsPicture;

  @BindView(R.id.goodsTitle)
  TextView goodsTitle;

  @BindView(R.id.goodsPrice)
  TextView goodsPrice;

  @BindView(R.id.txt_item_count)
  TextView txtCount;

  @BindView(R.id.txt_item_merchant_name)
  TextView txtMerchantName;

  @BindView(R.id.txt_item_tag3)
  TextView txtTag3;

  @BindView(R.id.txt_item_merchant_logo)
  CircleImageView imgMerchantLogo;

  @BindView(R.id.goods_item_tag_layout)
  LinearLayout tagLayout;

  @BindView(R.id.iv_time_icon)
  ImageView ivTimeIcon;

  @BindView(R.id.txt_sales_time)
  TextView txtSalesTime;

  public ShopHomeProductAdapter(@NonNull Context context, @NonNull List<NFTTeahouseBean> data, int resId) {
    super(context, data, resId);
  }

  @Override
  public void convert(GoViewHolder holder, NFTTeahouseBean item, int pos) {
    ButterKnife.bind(this, holder.itemView);
    Glide.with(mContext).load(item.getImage()).into(goodsPicture);
    // Compares enum names rather than enum values. An immediate sale shows the time icon and the
    // on-sale text in the accent colour.
    if (item.getSaleDateType().name().equals(NFTTeahouseBean.SaleDateType.rightNow.name())) {
      ivTimeIcon.setVisibility(View.VISIBLE);
      txtSalesTime.setText("售卖中");
      txtSalesTime.setTextColor(Color.parseColor("#ff00746b"));
    } else if (item.getSaleDateType().name().equals(NFTTeahouseBean.SaleDateType.scheduled.name())) {
      // A scheduled sale that has already started reads as on sale. Otherwise the text announces
      // the start date from getStartSaleDate.
      if (item.getIsStarted()) {
        txtSalesTime.setText("售卖中");
      } else {
        txtSalesTime.setText("敬请期待 " + item.getStartSaleDate() + " 开售");
      }
      ivTimeIcon.setVisibility(View.VISIBLE);
      txtSalesTime.setTextColor(Color.parseColor("#ff00746b"));
    }
    // Zero stock overrides both branches above, whatever the sale type: it hides the icon and
    // shows the sold-out text in grey.
    if (item.getStock() == 0) {
      ivTimeIcon.setVisibility(View.GONE);
      txtSalesTime.setText("已售完");
      txtSalesTime.setTextColor(Color.parseColor("#ff808080"));
    }
    goodsTitle.setText(item.getName());
    goodsPrice.setText(item.getPrice());
    // Stock and unit are joined with no separator, so a stock of 5 is followed directly by the
    // unit string.
    txtCount.setText(item.getStock() + item.getUnit());
    txtMerchantName.setText(item.getMerchantName());
    Glide.with(mContext).load(item.getMerchantLogo()).into(imgMerchantLogo);

    // Rows are reused, so without this clear, chips from an earlier item would pile up in the
    // layout.
    tagLayout.removeAllViews();
    //动态创建Tag
    if (item.getTags() != null) {
      float density = mContext.getResources().getDisplayMetrics().density;
      // Converts 7.5 dp and 2.9 dp to pixels, rounding to nearest. At density 2 this gives (int)
      // 15.5 = 15 and (int) 6.3 = 6.
      int paddingWidth = (int) (density * 7.5 + 0.5);
      int paddingHeight = (int) (density * 2.9 + 0.5);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The right margin of 16 is in raw pixels, not dp, and this one params object is shared by
      // every chip.
      params.setMargins(0, 0, 16, 0);

      for (NFTTeahouseBean.TagsBean tag : item.getTags()) {
        TextView text = new TextView(mContext);
        text.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circle_green));
        text.setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight);
        text.setTextColor(Color.parseColor("#ffe1c9a3"));
        text.setText(tag.getName());
        text.setTextSize(10);
        text.setLayoutParams(params);
        // Inserting at index 0 puts each new chip first, so the chips appear in the reverse order
        // of getTags.
        tagLayout.addView(text, 0);
      }
    }
  }
}
