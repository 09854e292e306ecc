/*
 * A linear layout that inflates a recycler-view layout into itself and shows one row per order
 * goods item. setList gives the recycler view a vertical list manager and a new adapter. For each
 * row, convert first rebinds the adapter's own view fields to that row's views and then fills them
 * from the bean. Those fields are shared by all rows and point at whichever row was converted
 * last, so they are only valid inside convert.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsBeanResult;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class OrderGoodsListView extends LinearLayout {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context mContext;

    public OrderGoodsListView(Context context) {
        super(context);
        init(context);
    }

    public OrderGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderGoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OrderGoodsListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with this as the root adds the layout as a child of this view, so binding against
     * it finds recyclerView.
     */
    private void init(Context context) {
        mContext = context;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_universal_recycler_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * An empty list changes nothing, leaving any earlier adapter in place. Each non-empty call
     * builds a new layout manager and adapter rather than updating the old one.
     */
    public void setList(List<GoodsBeanResult> dataList) {
        if (dataList.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            GoodsListAdapter adapter = new GoodsListAdapter(mContext, dataList, R.layout.item_goods_list);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The view fields sit on the adapter, not on a view holder, so they are reassigned for every
     * row.
     */
    static class GoodsListAdapter extends GoAdapter<GoodsBeanResult> {
        @BindView(R.id.niv_goods_image)
        NiceImageView nivGoodsImage;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_goods_info)
        TextView tvGoodsInfo;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_amount)
        TextView tvGoodsAmount;

        public GoodsListAdapter(Context context, List<GoodsBeanResult> dataList, int layoutId) {
            super(context, dataList, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, GoodsBeanResult bean, int position) {
            // Rebinding on each call is needed because recycled rows reach convert in any order.
            // Without it the text and image would go into another row's views.
            ButterKnife.bind(this, holder.itemView);
            if (bean != null) {
                // A null or empty picture clears the image view, so a recycled row does not keep a
                // previous item's picture.
                if (bean.getPicture() != null && bean.getPicture().length() > 0) {
                    Glide.with(mContext).load(bean.getPicture()).into(nivGoodsImage);
                } else {
                    Glide.with(mContext).clear(nivGoodsImage);
                }

                tvGoodsTitle.setText(bean.getTitle());
                tvGoodsInfo.setText(bean.getSpecification());
                // The values are appended after the prefixes: a unit price of 12 and an amount of
                // 3 show as "￥12" and "X3".
                tvGoodsPrice.setText("￥" + bean.getUnitPrice());
                tvGoodsAmount.setText("X" + bean.getAmount());
            }
        }
    }
}
