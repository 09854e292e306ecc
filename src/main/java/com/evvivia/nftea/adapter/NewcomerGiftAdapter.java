/*
 * Shows newcomer gift coupons: the discount amount, a spend-threshold line, the name, a title and
 * the validity range.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.CouponResponse;

import java.util.List;

public class NewcomerGiftAdapter extends GoAdapter<CouponResponse> {


    public NewcomerGiftAdapter(Context context, List<CouponResponse> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, CouponResponse item, int position) {
        // Both amounts are strings that are parsed as doubles and truncated to int for the
        // condition line. A limit of "99.5" and a discount of "10" give 满99元-10元, and a
        // non-numeric string throws NumberFormatException.
        double edlt = Double.parseDouble(item.getDiscountAmount());
        double zysl = Double.parseDouble(item.getLimitAmount());
        holder.setText(R.id.Amount, item.getDiscountAmount())
                .setText(R.id.condition, String.format("满%S元-%S元", Double.valueOf(zysl).intValue(), Double.valueOf(edlt).intValue()))
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_submit, item.getTitle())
                .setText(R.id.tv_time, item.getStartTimeDate() + "-" + item.getEndTimeDate());
    }
}
