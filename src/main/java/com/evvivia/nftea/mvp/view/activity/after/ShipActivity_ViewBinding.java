/*
 * Binds ShipActivity's toolbar, logistics label and two text inputs from the given root view with
 * ButterKnife. Clicks on the selector row go to onShowSelectPop through a debouncing listener.
 * That row is kept in a field only so unbind can remove its listener. unbind also clears the
 * activity's fields and throws if called a second time.
 */
package com.evvivia.nftea.mvp.view.activity.after;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ShipActivity_ViewBinding implements Unbinder {
    private ShipActivity target;

    private View view7f09031d;

    /**
     * Uses the window's decor view as the root, so the activity's content view must be set before
     * this runs.
     */
    public ShipActivity_ViewBinding(ShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShipActivity_ViewBinding(final ShipActivity target, View source) {
        this.target = target;

        View view;
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.tvSelectLogistics = Utils.findRequiredViewAsType(source, R.id.tv_select_logistics, "field 'tvSelectLogistics'", TextView.class);
        target.etLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.et_logistics_number, "field 'etLogisticsNumber'", EditText.class);
        target.etRefundDesc = Utils.findRequiredViewAsType(source, R.id.et_refund_desc, "field 'etRefundDesc'", EditText.class);
        // The selector row has a click method but no matching field, so it is found as a plain
        // View and never cast.
        view = Utils.findRequiredView(source, R.id.rl_select_layout, "method 'onShowSelectPop'");
        view7f09031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowSelectPop();
            }
        });
    }

    @Override
    public void unbind() {
        ShipActivity target = this.target;
        // Nulling target before the fields makes a repeated unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlToolbar = null;
        target.tvSelectLogistics = null;
        target.etLogisticsNumber = null;
        target.etRefundDesc = null;

        view7f09031d.setOnClickListener(null);
        view7f09031d = null;
    }
}
