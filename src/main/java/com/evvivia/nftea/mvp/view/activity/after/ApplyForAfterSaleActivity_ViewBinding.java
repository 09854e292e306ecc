/*
 * Connects an ApplyForAfterSaleActivity to its layout using ButterKnife. The constructor looks up
 * each required view by resource id, casts it and assigns it to the activity's fields. It also
 * wires the submit button and the refund-reason row to onSubmit and onRefundReason through
 * debouncing listeners. The two clicked views are kept in their own fields so that unbind can
 * detach their listeners later. unbind works once; because target is cleared first, a second call
 * throws.
 */
package com.evvivia.nftea.mvp.view.activity.after;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.AfterSaleGoodsListView;

public class ApplyForAfterSaleActivity_ViewBinding implements Unbinder {
    private ApplyForAfterSaleActivity target;

    private View view7f090095;
    private View view7f09031a;

    /**
     * Binds against the activity window's decor view, so the activity's content must already be
     * set. Otherwise the required-view lookups fail with an exception.
     */
    public ApplyForAfterSaleActivity_ViewBinding(ApplyForAfterSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyForAfterSaleActivity_ViewBinding(final ApplyForAfterSaleActivity target, View source) {
        this.target = target;

        View view;
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.rvImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_recycler_view, "field 'rvImageRecyclerView'", RecyclerView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.etRefundPrice = Utils.findRequiredViewAsType(source, R.id.et_refund_price, "field 'etRefundPrice'", EditText.class);
        target.tvRefundMostPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_most_price, "field 'tvRefundMostPrice'", TextView.class);
        target.etRefundDesc = Utils.findRequiredViewAsType(source, R.id.et_refund_desc, "field 'etRefundDesc'", EditText.class);
        // The submit button is both a bound field and a click target. It is looked up once as a
        // plain View, cast for the field, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f090095 = view;
        // ButterKnife's debouncing listener ignores clicks that follow too quickly after the one
        // being handled, so a fast double tap calls onSubmit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);

        target.afterSaleGoodsListView = Utils.findRequiredViewAsType(source, R.id.afterSaleGoodsListView, "field 'afterSaleGoodsListView'", AfterSaleGoodsListView.class);

        // The refund-reason row has no field in the activity and is only a click target. Only the
        // reference needed to remove its listener is kept.
        view = Utils.findRequiredView(source, R.id.rl_refund_reason_layout, "method 'onRefundReason'");
        view7f09031a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefundReason();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyForAfterSaleActivity target = this.target;
        // target doubles as the bound flag. Nulling it before the fields makes a repeated unbind
        // fail fast instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlToolbar = null;
        target.rvImageRecyclerView = null;
        target.tvRefundReason = null;
        target.etRefundPrice = null;
        target.tvRefundMostPrice = null;
        target.etRefundDesc = null;
        target.btnSubmit = null;
        target.msvStatusView = null;
        target.afterSaleGoodsListView = null;
        // Removing the listeners drops the anonymous classes' references to the activity, which
        // would otherwise stay reachable through the views.
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f09031a.setOnClickListener(null);
        view7f09031a = null;
    }
}
