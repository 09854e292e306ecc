/*
 * Binds the eleven @BindView fields of MHomeFragment, including its custom home widgets, to views
 * under a given root and clears them again on unbind.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.HomeDiscountButton;
import com.evvivia.nftea.widget.HomeGuideButton;
import com.evvivia.nftea.widget.SpikeCountDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MHomeFragment_ViewBinding implements Unbinder {
    private MHomeFragment target;

    /**
     * Its only constructor takes the source view explicitly, because a fragment binds against its
     * own inflated root rather than an activity window.
     */
    public MHomeFragment_ViewBinding(MHomeFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not of the given class; the quoted
        // field name goes into that message.
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
        target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.guideSpike = Utils.findRequiredViewAsType(source, R.id.guide_spike, "field 'guideSpike'", HomeGuideButton.class);
        target.guideOneYuan = Utils.findRequiredViewAsType(source, R.id.guide_one_yuan, "field 'guideOneYuan'", HomeGuideButton.class);
        target.guideFight = Utils.findRequiredViewAsType(source, R.id.guide_fight, "field 'guideFight'", HomeGuideButton.class);
        target.guideCoupon = Utils.findRequiredViewAsType(source, R.id.guide_coupon, "field 'guideCoupon'", HomeGuideButton.class);
        target.spikeCountDownView = Utils.findRequiredViewAsType(source, R.id.spike_count_down_view, "field 'spikeCountDownView'", SpikeCountDownView.class);
        target.homeDiscountButton = Utils.findRequiredViewAsType(source, R.id.home_discount_button, "field 'homeDiscountButton'", HomeDiscountButton.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MHomeFragment target = this.target;
        // A repeated unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the fragment holds no reference to its views after
        // unbind.
        target.txtSearch = null;
        target.txtMsg = null;
        target.srlRefreshLayout = null;
        target.banner = null;
        target.guideSpike = null;
        target.guideOneYuan = null;
        target.guideFight = null;
        target.guideCoupon = null;
        target.spikeCountDownView = null;
        target.homeDiscountButton = null;
        target.rvRecyclerView = null;
    }
}
