/*
 * Lists after-sale orders, one row per order, showing its refund number and status text. Each row
 * holds an AfterSaleGoodsListView that receives the order id, and a details link that opens the
 * details activity for that same id, so both depend on getId of the bound item.
 */
package com.evvivia.nftea.adapter;

import android.app.Activity;
import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.after.AfterSaleOrderResult;
import com.evvivia.nftea.mvp.view.activity.OAfterSaleDetailsActivity;
import com.evvivia.nftea.widget.AfterSaleGoodsListView;

import java.util.List;

public class AfterSaleListAdapter extends GoAdapter<AfterSaleOrderResult> {

    public AfterSaleListAdapter(Context context, List<AfterSaleOrderResult> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, final AfterSaleOrderResult item, final int position) {
        holder.setText(R.id.tv_order_no, "退款编号：" + item.getAfterNo())
                .setText(R.id.tv_order_status, item.getStatusDesc());


        AfterSaleGoodsListView goodsListView = holder.getView(R.id.afterSaleGoodsListView);
        // Set again on every bind, so a recycled row carries the current order's id rather than
        // the one it showed before.
        goodsListView.setId(item.getId());

        // The cast needs mContext to be an Activity; the lambda captures item, so the click opens
        // the order bound at that moment.
        holder.setChildClickListener(R.id.tv_view_details, v -> OAfterSaleDetailsActivity.toThisActivity((Activity) mContext, item.getId()));
    }
}
