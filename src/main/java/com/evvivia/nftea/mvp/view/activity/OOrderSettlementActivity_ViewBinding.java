/*
 * Wires OOrderSettlementActivity's fields and click handlers. The constructor looks up each view
 * id in the source view, which defaults to the decor view, and casts the result into its field. It
 * also attaches DebouncingOnClickListener instances that forward clicks to gotoPayView,
 * onViewClicked or showCouponDialog. The four clickable views are also kept in private fields, so
 * unbind can remove their listeners after nulling the activity's fields. Calling unbind on an
 * instance that is already cleared throws IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class OOrderSettlementActivity_ViewBinding implements Unbinder {
    private OOrderSettlementActivity target;

    /**
     * These four fields hold the clickable views only so unbind can detach their listeners; each
     * is set in the constructor and set back to null in unbind.
     */
    private View view7f090096;
    private View view7f090053;
    private View view7f09036d;
    private View view7f090321;

    public OOrderSettlementActivity_ViewBinding(OOrderSettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OOrderSettlementActivity_ViewBinding(final OOrderSettlementActivity target, View source) {
        this.target = target;

        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
        // The submit button is both a bound field and a click source, so it is looked up first,
        // then cast, and its description names the field and the method for the error message when
        // it is missing.
        View btnSubmitOrder = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'gotoPayView'");
        target.btnSubmitOrder = Utils.castView(btnSubmitOrder, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
        view7f090096 = btnSubmitOrder;
        // DebouncingOnClickListener drops a click that arrives before clicking is re-enabled after
        // the previous one, so a fast double tap does not call gotoPayView twice.
        btnSubmitOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoPayView();
            }
        });
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
        target.postage = Utils.findRequiredViewAsType(source, R.id.postage, "field 'postage'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
        View addAddressView = Utils.findRequiredView(source, R.id.addAddressView, "field 'addAddressView' and method 'onViewClicked'");
        target.addAddressView = Utils.castView(addAddressView, R.id.addAddressView, "field 'addAddressView'", CardView.class);
        view7f090053 = addAddressView;
        addAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id; both
                // address cards go through this same method.
                target.onViewClicked(p0);
            }
        });
        View selectAddressView = Utils.findRequiredView(source, R.id.selectAddressView, "field 'selectAddressView' and method 'onViewClicked'");
        target.selectAddressView = Utils.castView(selectAddressView, R.id.selectAddressView, "field 'selectAddressView'", CardView.class);
        view7f09036d = selectAddressView;
        selectAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotalPrice, "field 'subtotalPrice'", TextView.class);
        target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
        // The coupon row has no field in the activity, so it is looked up without a cast and kept
        // only to carry its click listener.
        view7f090321 = Utils.findRequiredView(source, R.id.rl_use_coupon_layout, "method 'showCouponDialog'");
        view7f090321.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCouponDialog();
            }
        });
    }

    @Override
    public void unbind() {
        OOrderSettlementActivity target = this.target;
        // Nulling target right after this check makes every later unbind fail here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlToolbar = null;
        target.rvRecyclerView = null;
        target.btnSubmitOrder = null;
        target.goodsPrice = null;
        target.postage = null;
        target.discountPrice = null;
        target.totalPrice = null;
        target.addAddressView = null;
        target.selectAddressView = null;
        target.tvUsername = null;
        target.ivMore = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.subtotalPrice = null;
        target.tvCouponAmount = null;
        target.etRemark = null;
        target.msvStatusView = null;

        // The anonymous listeners capture the activity as target, so removing them stops the views
        // from holding the activity after unbind.
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f090053.setOnClickListener(null);
        view7f090053 = null;
        view7f09036d.setOnClickListener(null);
        view7f09036d = null;
        view7f090321.setOnClickListener(null);
        view7f090321 = null;
    }
}
