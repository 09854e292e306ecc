/*
 * Shows balance change records, one row per entry, with the entry's description, amount and time
 * written into three text views.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.BalanceListResponse;

import java.util.List;

public class BalanceDetailsListAdapter extends GoAdapter<BalanceListResponse> {

    public BalanceDetailsListAdapter(Context context, List<BalanceListResponse> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, BalanceListResponse item, int position) {

        // Appending an empty string turns the money value into text, for example 12.5 becomes
        // "12.5".
        holder.setText(R.id.tv_type, item.getDesc())
                .setText(R.id.tv_amount_change, item.getMoney() + "")
                .setText(R.id.tv_time, item.getTime());
    }
}
