/*
 * Lists distribution relations, showing each user's nickname and profit. A constructor flag
 * decides whether the next arrow is hidden on the rows.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.bank.RelationResponse;

import java.util.List;

public class MyDistributionListAdapter extends GoAdapter<RelationResponse.ListBean> {

    /**
     * Fixed at construction. When false, every bind hides iv_next.
     */
    private boolean isShowNext;


    public MyDistributionListAdapter(Context context, List<RelationResponse.ListBean> data, int itemLayoutId, boolean isShowNext) {
        super(context, data, itemLayoutId);
        this.isShowNext = isShowNext;
    }

    @Override
    public void convert(GoViewHolder holder, RelationResponse.ListBean item, int position) {
        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setText(R.id.tv_user_profit, "" + item.getProfit());

        // Visibility is only ever set to GONE and never back to VISIBLE. Because the flag is the
        // same for all rows, recycled rows still agree with each other.
        if (!isShowNext){
            ImageView imageView = (ImageView) holder.getView(R.id.iv_next);
            imageView.setVisibility(View.GONE);
        }
    }
}
