/*
 * Lists the coupons for an order as a single-choice list, where the checked row is the inherited
 * mCurrentIndex. The last row shows only its title, and every other row shows a saving and a
 * threshold built from its amounts.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.FillOrderResponse;

import java.util.List;

public class OrderCouponAdapter extends GoAdapter<FillOrderResponse.DiscountsItem> {

    public OrderCouponAdapter(Context context, List<FillOrderResponse.DiscountsItem> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }



    @Override
    public void convert(GoViewHolder holder, FillOrderResponse.DiscountsItem item, int position) {
        CheckBox cbChecked = (CheckBox) holder.getView(R.id.cb_checked);
        // Each bind sets the box from mCurrentIndex alone. Clicking the row that is already
        // selected passes -1, which matches no row.
        cbChecked.setChecked(position == mCurrentIndex);

        cbChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果点击的是已选中优惠券，则不选任何优惠券
                if (mCurrentIndex == position)
                    setItemChecked(-1);
                else
                    setItemChecked(position);
            }
        });

        // The last row is labelled with its title and not with amounts.
        if (position == mData.size()-1){
            holder.setText(R.id.tv_name,item.getTitle());
        }else {
            // A discount of 10 with a limit of 99 reads 省10元：99-10优惠券.
            holder.setText(R.id.tv_name,String.format("省%s元：%s-%s优惠券",item.getDiscountAmount(),item.getLimitAmount(),item.getDiscountAmount()));
        }

    }


}
