/*
 * Connects the code screen's toolbar, input field and countdown view to its fields, and sends
 * debounced register-button clicks to onRegister. The countdown view is bound as a field only; it
 * gets no click listener here. unbind clears everything once and throws if called again.
 */
package com.evvivia.nftea.mvp.view.activity.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AegisterCodeActivity_ViewBinding implements Unbinder {
	private AegisterCodeActivity target;

	/**
	 * The only view given a listener; it is kept so unbind can detach it.
	 */
	private View view7f09008c;

	public AegisterCodeActivity_ViewBinding(AegisterCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public AegisterCodeActivity_ViewBinding(final AegisterCodeActivity target, View source) {
		this.target = target;

		View view;
		target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
		target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetPhone'", ClearEditText.class);
		// The countdown view is only assigned; it gets no listener here.
		target.cdtvGetCode = Utils.findRequiredViewAsType(source, R.id.cdtv_get_code, "field 'cdtvGetCode'", CountDownTextView.class);
		view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegister'");
		view7f09008c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onRegister();
			}
		});
	}

	@Override
	public void unbind() {
		AegisterCodeActivity target = this.target;
		// A cleared binding cannot be unbound again; the second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tlToolbar = null;
		target.cetPhone = null;
		target.cdtvGetCode = null;

		view7f09008c.setOnClickListener(null);
		view7f09008c = null;
	}
}
