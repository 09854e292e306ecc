/*
 * Lists coupons with name, subtitle, discount amount and validity range, and forwards clicks on
 * each row's get button to an optional CouponListAdapterIf as the row position.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.CouponResponse;

import java.util.List;

/**
 * @description: 优惠券列表
 */
public class CouponListAdapter extends GoAdapter<CouponResponse> {

    private CouponListAdapterIf couponListAdapterIf;


    public CouponListAdapter(Context context, List<CouponResponse> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, CouponResponse item, final int position) {

        // The range is the start and end dates joined by a hyphen.
        holder.setText(R.id.couponTitle, item.getName())
                .setText(R.id.couponSubtitle, item.getTitle())
                .setText(R.id.couponAmount, item.getDiscountAmount())
                .setText(R.id.couponValidDate, item.getStartTimeDate() + "-" + item.getEndTimeDate());

        // The lambda captures the position from this bind; with no listener set the click is
        // ignored.
        holder.setChildClickListener(R.id.tv_coupon_get, v -> {
            if (couponListAdapterIf != null) {
                couponListAdapterIf.couponRightOnClick(position);
            }
        });

    }

    public CouponListAdapterIf getCouponListAdapterIf() {
        return couponListAdapterIf;
    }

    public void setCouponListAdapterIf(CouponListAdapterIf couponListAdapterIf) {
        this.couponListAdapterIf = couponListAdapterIf;
    }



    /**
     * Gets only the adapter position, not the coupon object.
     */
    public interface CouponListAdapterIf {

        /**
         * 使用/领取按钮点击事件
         */
        void couponRightOnClick(int position);
    }
}
