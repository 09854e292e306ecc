/*
 * Connects the registration screen's toolbar, phone field and agreement checkbox to its fields.
 * Debounced clicks on the register button go to onRegister, and clicks on the protocol text go to
 * onViewClicked. Both listener views are kept so unbind can detach them. A second unbind throws.
 */
package com.evvivia.nftea.mvp.view.activity.register;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ANewRegisterActivity_ViewBinding implements Unbinder {
	private ANewRegisterActivity target;

	/**
	 * These two fields hold the views that got listeners, one for each bound click method, so
	 * unbind can clear both.
	 */
	private View view7f09008c;
	private View view7f09049f;

	public ANewRegisterActivity_ViewBinding(ANewRegisterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ANewRegisterActivity_ViewBinding(final ANewRegisterActivity target, View source) {
		this.target = target;

		View view;
		target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
		target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetPhone'", ClearEditText.class);
		target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegister'");
		view7f09008c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onRegister();
			}
		});
		// The local view is reused for the second button. This listener passes the clicked view
		// on, so onViewClicked can compare its id.
		view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onViewClicked'");
		view7f09049f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ANewRegisterActivity target = this.target;
		// The first unbind sets target to null, so calling it again throws instead of clearing the
		// views twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tlToolbar = null;
		target.cetPhone = null;
		target.cbAgree = null;

		// The listeners reference the activity, so detaching them lets the views drop it.
		view7f09008c.setOnClickListener(null);
		view7f09008c = null;
		view7f09049f.setOnClickListener(null);
		view7f09049f = null;
	}
}
