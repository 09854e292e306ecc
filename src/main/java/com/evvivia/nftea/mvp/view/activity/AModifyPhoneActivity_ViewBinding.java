/*
 * Assigns the AModifyPhoneActivity toolbar, both layouts, phone and code fields, countdown views
 * and invitation field by looking them up in a source view. The two countdown views also get
 * debouncing click listeners that call onSendCodeOriginal and onSendCodeNew. Those two views are
 * kept in fields so unbind can detach their listeners. unbind nulls every bound field and throws
 * if called a second time.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AModifyPhoneActivity_ViewBinding implements Unbinder {
    private AModifyPhoneActivity target;

    private View view7f0900b3;
    private View view7f0900b2;

    public AModifyPhoneActivity_ViewBinding(AModifyPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AModifyPhoneActivity_ViewBinding(final AModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.llOriginalLayout = Utils.findRequiredViewAsType(source, R.id.ll_original_layout, "field 'llOriginalLayout'", LinearLayout.class);
        target.llNewLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_layout, "field 'llNewLayout'", LinearLayout.class);
        target.etOriginalPhone = Utils.findRequiredViewAsType(source, R.id.et_original_phone, "field 'etOriginalPhone'", EditText.class);
        target.etOriginalCode = Utils.findRequiredViewAsType(source, R.id.et_original_code, "field 'etOriginalCode'", EditText.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
        target.etNewCode = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'etNewCode'", EditText.class);
        // This view serves as both a bound field and a click source, so it is found once, cast to
        // CountDownTextView for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.cdtv_original_code, "field 'cdtvOriginalCode' and method 'onSendCodeOriginal'");
        target.cdtvOriginalCode = Utils.castView(view, R.id.cdtv_original_code, "field 'cdtvOriginalCode'", CountDownTextView.class);
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCodeOriginal();
            }
        });
        view = Utils.findRequiredView(source, R.id.cdtv_new_code, "field 'cdtvNewCode' and method 'onSendCodeNew'");
        target.cdtvNewCode = Utils.castView(view, R.id.cdtv_new_code, "field 'cdtvNewCode'", CountDownTextView.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCodeNew();
            }
        });
        // Bound last, but like every required lookup it fails if the layout lacks this id.
        target.edYaoqing = Utils.findRequiredViewAsType(source, R.id.et_yaoqing_code, "field 'edYaoqing'", EditText.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated unbind throw rather than act on fields that were
        // already cleared.
        AModifyPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlToolbar = null;
        target.llOriginalLayout = null;
        target.llNewLayout = null;
        target.etOriginalPhone = null;
        target.etOriginalCode = null;
        target.etNewPhone = null;
        target.etNewCode = null;
        target.cdtvOriginalCode = null;
        target.cdtvNewCode = null;
        target.edYaoqing = null;

        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
    }
}
