/*
 * Binds each order-comment record to a list row: its title, specification and product picture go
 * into their views, and the row's view-evaluation child opens a details screen for that record.
 * The base adapter calls convert once for each item and passes in its holder.
 */
package com.evvivia.nftea.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.OrderCommentListResponse;
import com.evvivia.nftea.mvp.view.activity.AEvaluationDetailsActivity;

import java.util.List;

/**
 * 评价中心适配器
 */

public class EvaluationCenterAdapter extends GoAdapter<OrderCommentListResponse> {


    public EvaluationCenterAdapter(Context context, List<OrderCommentListResponse> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, OrderCommentListResponse item, int position) {
        holder.setText(R.id.tv_product_title, item.getGoodsTitle())
                .setText(R.id.tv_product_property, item.getSpecification())
                .setImageLoader(R.id.iv_product_picture, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        GlideUtil.load(mContext, item.getGoodsPicture(), imageView);
                    }
                });

        // The click handler captures this row's item, so the details screen receives the id of the
        // record the row was bound to. mContext is cast to Activity here, so the adapter must be
        // built with an Activity context or the tap throws.
        holder.setChildClickListener(R.id.tv_view_evaluation, v -> {
            AEvaluationDetailsActivity.toThisActivity((Activity) mContext, item.getId());
        });
    }
}
