/*
 * Binds AModifyPwdOneActivity's toolbar, both ClearEditText inputs and the countdown view using
 * ButterKnife. Clicks on the countdown view go to onSendCode through a debouncing listener. That
 * view is also kept in its own field so unbind can detach its listener after nulling the
 * activity's fields.
 */
package com.evvivia.nftea.mvp.view.activity.pwd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AModifyPwdOneActivity_ViewBinding implements Unbinder {
    private AModifyPwdOneActivity target;

    private View view7f0900b1;

    /**
     * Binds against the decor view, which requires the activity's content view to be set already.
     */
    public AModifyPwdOneActivity_ViewBinding(AModifyPwdOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AModifyPwdOneActivity_ViewBinding(final AModifyPwdOneActivity target, View source) {
        this.target = target;

        View view;
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetPhone'", ClearEditText.class);
        target.cetCode = Utils.findRequiredViewAsType(source, R.id.cet_input_code, "field 'cetCode'", ClearEditText.class);
        // The countdown view is both a field and a click target, so a single lookup serves both.
        // The description names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.cdtv_get_code, "field 'cdtvGetCode' and method 'onSendCode'");
        target.cdtvGetCode = Utils.castView(view, R.id.cdtv_get_code, "field 'cdtvGetCode'", CountDownTextView.class);
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCode();
            }
        });
    }

    @Override
    public void unbind() {
        AModifyPwdOneActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than touch the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlToolbar = null;
        target.cetPhone = null;
        target.cetCode = null;
        target.cdtvGetCode = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
    }
}
