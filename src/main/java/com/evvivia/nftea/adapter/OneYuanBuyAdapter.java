/*
 * Renders one-yuan-buy activity goods: title, activity price, struck-through original price,
 * picture and a sale progress area. While fewer units are sold than the total, the buy button is
 * enabled and a progress bar and remaining count show; otherwise a status icon shows and the
 * button is disabled. The view fields are bound by ButterKnife to the row being converted, so
 * between calls they refer to whichever row was bound last.
 */
package com.evvivia.nftea.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.OneYuanBuyResponse;
import com.evvivia.nftea.mvp.view.activity.PProductDetailsActivity;

import java.util.List;

public class OneYuanBuyAdapter extends GoAdapter<OneYuanBuyResponse> {

    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.goodsPictureIcon)
    ImageView goodsPictureIcon;
    @BindView(R.id.goodsStatusIcon)
    ImageView goodsStatusIcon;
    @BindView(R.id.goodsActivityPrice)
    TextView goodsActivityPrice;
    @BindView(R.id.goodsOriginalPrice)
    TextView goodsOriginalPrice;
    @BindView(R.id.goodsActivityRemainderQuantity)
    TextView goodsActivityRemainderQuantity;
    @BindView(R.id.goodsActivityScale)
    ProgressBar goodsActivityScale;
    @BindView(R.id.goodsBuy)
    TextView goodsBuy;
    private int status;//状态


    public OneYuanBuyAdapter(Context context, List<OneYuanBuyResponse> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, OneYuanBuyResponse item, int position) {
        // Rebinding on each call is needed because the fields are shared by all rows; without it
        // the setters would change the previously bound row.
        ButterKnife.bind(this, holder.itemView);
        tvProductTitle.setText(item.getTitle());
        goodsActivityPrice.setText("¥ " + item.getActivityPrice());
        goodsOriginalPrice.setText("¥ " + item.getSalePrice());
        // setFlags replaces all paint flags with just strike-through and anti-alias.
        goodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        Glide.with(mContext).load(item.getPicture()).into(goodsPictureIcon);

        // Example: total 10 and sold 7 give a bar with max 10 and progress 7 and the text 仅剩3件.
        // Sold 10 takes the else branch, which sets each view this branch sets, so a recycled row
        // keeps nothing from the other state.
        if (item.getSaleAmount() < item.getTotalAmount()) { //已售数量 < 总数量
            goodsStatusIcon.setVisibility(View.GONE);
            //按钮
            goodsBuy.setEnabled(true);
            //进度条
            goodsActivityScale.setVisibility(View.VISIBLE);
            goodsActivityScale.setMax(item.getTotalAmount());
            goodsActivityScale.setProgress(item.getSaleAmount());
            //剩余数量
            goodsActivityRemainderQuantity.setVisibility(View.VISIBLE);
            int remainder = item.getTotalAmount() - item.getSaleAmount();
            goodsActivityRemainderQuantity.setText(String.format("仅剩%s件", remainder));
        } else {
            goodsStatusIcon.setVisibility(View.VISIBLE);
            goodsBuy.setEnabled(false);
            goodsActivityScale.setVisibility(View.GONE);
            goodsActivityRemainderQuantity.setVisibility(View.GONE);
        }

        // Opens product details for this item's ID, with 2 as the third argument. mContext must be
        // an Activity, since it is cast.
        goodsBuy.setOnClickListener(view -> PProductDetailsActivity.toThisActivity((Activity) mContext,
                item.getId(), 2));
    }
}
