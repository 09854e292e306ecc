/*
 * Connects PayResultActivity to its layout: the constructor looks up the two result layouts, the
 * view-order button and the toolbar, and wires the view-order, retry and return-home buttons to
 * the activity's handlers. Clickable views are kept in fields so unbind can remove their
 * listeners. unbind nulls the activity's bound fields and may be called only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class PayResultActivity_ViewBinding implements Unbinder {

    private PayResultActivity target;
    /**
     * Held only so unbind can clear the listeners, which capture the activity.
     */
    private View clickBtnViewOrder;
    private View clickBtnRetryPay;
    private View clickBtnReturnHome;

    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // Uses the decor view, so the ids are searched in the whole window and the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent from the layout or the view is not a
        // LinearLayout; the quoted text labels the field in that message.
        target.llPayFailedLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_failed, "field 'llPayFailedLayout'", LinearLayout.class);
        target.llPaySuccessLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'llPaySuccessLayout'", LinearLayout.class);
        View view;
        // This button is both stored on the activity, so initView can show or hide it, and bound
        // to onGotoOrderView.
        view = Utils.findRequiredView(source, R.id.btn_view_order, "field 'btnViewOrder' and method 'onGotoOrderView'");
        target.btnViewOrder = Utils.castView(view, R.id.btn_view_order, "field 'btnViewOrder'", Button.class);
        clickBtnViewOrder = view;
        // Debouncing listener: a repeated tap arriving before the first has been handled is
        // ignored, so the order screen is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotoOrderView();
            }
        });
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        // The retry and home buttons have no activity field; they are looked up only to attach
        // click handlers.
        view = Utils.findRequiredView(source, R.id.btn_retry_pay, "method 'onRetryPay'");
        clickBtnRetryPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_return_home, "method 'onGotoHomeView'");
        clickBtnReturnHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotoHomeView();
            }
        });
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llPayFailedLayout = null;
        target.llPaySuccessLayout = null;
        target.btnViewOrder = null;
        target.tlToolbar = null;

        // Each listener is removed before the reference is dropped so the views stop holding the
        // activity.
        clickBtnViewOrder.setOnClickListener(null);
        clickBtnViewOrder = null;
        clickBtnRetryPay.setOnClickListener(null);
        clickBtnRetryPay = null;
        clickBtnReturnHome.setOnClickListener(null);
        clickBtnReturnHome = null;
    }
}
