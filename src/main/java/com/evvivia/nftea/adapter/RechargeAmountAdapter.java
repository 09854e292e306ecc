/*
 * Renders a grid of recharge amounts in which one item is highlighted as selected, with white text
 * and the filled background, while the rest use the primary color. setItemChecked moves the
 * highlight and redraws every item.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.RechargeAmountEntity;

import java.util.List;

public class RechargeAmountAdapter extends GoAdapter<RechargeAmountEntity> {

    /**
     * Selected index, starting at 0, so the first amount is highlighted before any choice.
     */
    private int mCurrentIndex = 0;

    public RechargeAmountAdapter(Context context, List<RechargeAmountEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, RechargeAmountEntity result, int position) {
        if (result != null) {
            holder
                    .setTextColor(R.id.tv_amount, position == mCurrentIndex ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_primary))
                    .setTextColor(R.id.tv_unit, position == mCurrentIndex ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_primary))
                    .setBackgroundRes(R.id.ll_container, position == mCurrentIndex ? R.drawable.bg_recharge_amout : R.drawable.bg_recharge_amout_)
                    .setText(R.id.tv_amount, result.getAmount())
                    .setVisibility(R.id.tv_unit, result.getAmount().equals("其他") ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setItemChecked(int position) {
        this.mCurrentIndex = position;
        // A full rebind is needed because the old selection must lose its highlight as well as the
        // new one gaining it.
        notifyDataSetChanged();
    }
}
