/*
 * Renders goods in a timed-sale list with the title, the sale price, the original price struck
 * through, and the picture. When the adapter was built with status 2, it also sets the stock
 * progress bar, the remainder text and the buy button state. convert first binds this adapter's
 * view fields to the current row with ButterKnife, so each later field write applies to that row.
 * The buy button opens PProductDetailsActivity with the item id and the constant 2.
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
import com.evvivia.nftea.entity.response.TimedSpikeGoodsResponse;
import com.evvivia.nftea.mvp.view.activity.PProductDetailsActivity;

import java.util.List;

public class PanicBuyingProductAdapter extends GoAdapter<TimedSpikeGoodsResponse> {

    /**
     * Fixed at construction. Only the value 2 runs the stock branch in convert. Other values leave
     * the button, status icon, bar and remainder text as the layout or an earlier bind left them.
     */
    private int status;
    public PanicBuyingProductAdapter(Context context, List<TimedSpikeGoodsResponse> data, int layoutId,int status) {
        super(context, data, layoutId);
        this.status=status;
    }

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

    @Override
    public void convert(GoViewHolder holder, TimedSpikeGoodsResponse item, int position) {
        // Must come before any field use, because the fields are reassigned to this row's views on
        // each bind.
        ButterKnife.bind(this,holder.itemView);
        tvProductTitle.setText(item.getTitle()); //商品名称
        goodsActivityPrice.setText("¥ "+item.getActivityPrice()); //指定抢购价格
        goodsOriginalPrice.setText("¥ "+item.getSalePrice()); //原价
        // setFlags replaces every paint flag, so anti-aliasing is set again alongside
        // strike-through.
        goodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(mContext)
                .load(item.getPicture())
                .into(goodsPictureIcon); //商品图片
        // Example: total 50 and sold 20 give an enabled button, progress 20 of 50 and 仅剩30件; sold
        // 50 of 50 takes the sold-out branch.
        if(status==2) {
            if (item.getSaleAmount() < item.getTotalAmount()) {  //已售 < 总数
                //抢购按钮设置可用
                goodsBuy.setEnabled(true);
                goodsStatusIcon.setVisibility(View.GONE);
                //进行进度条设置
                goodsActivityScale.setVisibility(View.VISIBLE);
                // Max is set before progress so the new progress is not clamped against an older
                // max.
                goodsActivityScale.setMax(item.getTotalAmount());
                goodsActivityScale.setProgress(item.getSaleAmount());
                //剩余数量 = 总数 - 已售
                goodsActivityRemainderQuantity.setVisibility(View.VISIBLE);
                goodsActivityRemainderQuantity.setText(String.format("仅剩%s件",item.getTotalAmount() - item.getSaleAmount()));
            } else {//已抢完标识显示
                // Sold out means sold >= total. The buy button is disabled and the progress bar and
                // remainder text are hidden on this path.
                goodsStatusIcon.setVisibility(View.VISIBLE);
                goodsBuy.setEnabled(false);
                goodsActivityScale.setVisibility(View.GONE);
                goodsActivityRemainderQuantity.setVisibility(View.GONE);
            }
        }
        // The listener is attached for every status; the cast needs an Activity context.
        goodsBuy.setOnClickListener(v -> {
            // 进入商品详情页
            PProductDetailsActivity.toThisActivity((Activity) mContext, item.getId(),2);
        });
    }


}
