/*
 * Connects the invitation screen's toolbar and input field, and adds debounced listeners to two
 * views. The register button calls onRegister, and the "sss" view calls onViewClicked with the
 * clicked view. Both views are kept in fields, so unbind can remove the listeners and drop the
 * activity reference. A second unbind throws.
 */
package com.evvivia.nftea.mvp.view.activity.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AregisterInvitationCodeActivity_ViewBinding implements Unbinder {
	private AregisterInvitationCodeActivity target;

	/**
	 * Each field holds a view that got a listener, so unbind can detach exactly those listeners.
	 */
	private View view7f09008c;
	private View view7f09039d;

	public AregisterInvitationCodeActivity_ViewBinding(AregisterInvitationCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public AregisterInvitationCodeActivity_ViewBinding(final AregisterInvitationCodeActivity target, View source) {
		this.target = target;

		View view;
		target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
		target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetPhone'", ClearEditText.class);
		view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegister'");
		view7f09008c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onRegister();
			}
		});
		// The "sss" listener passes p0 on, so onViewClicked can compare its id.
		view = Utils.findRequiredView(source, R.id.sss, "method 'onViewClicked'");
		view7f09039d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AregisterInvitationCodeActivity target = this.target;
		// The first unbind nulls target, so any later call stops here with IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tlToolbar = null;
		target.cetPhone = null;

		// Both listeners capture the activity, so clearing them removes the views' hold on it
		// after unbind.
		view7f09008c.setOnClickListener(null);
		view7f09008c = null;
		view7f09039d.setOnClickListener(null);
		view7f09039d = null;
	}
}
