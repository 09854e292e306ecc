/*
 * Connects the pay-password activity's toolbar, two password layouts and two code-entry fields to
 * its fields by looking them up under a root view, and sends debounced clicks on the complete
 * button to onComplete. The one-argument constructor uses the window's decor view as that root.
 * unbind reverses the work and may run only once.
 */
package com.evvivia.nftea.mvp.view.activity.pwd;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.CodeEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ANewPayPwdActivity_ViewBinding implements Unbinder {
	private ANewPayPwdActivity target;

	/**
	 * Holds the complete button so unbind can later remove the listener it was given.
	 */
	private View view7f09007e;

	public ANewPayPwdActivity_ViewBinding(ANewPayPwdActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ANewPayPwdActivity_ViewBinding(final ANewPayPwdActivity target, View source) {
		this.target = target;

		View view;
		target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
		target.llFirstPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_first_pwd_layout, "field 'llFirstPwdLayout'", LinearLayout.class);
		target.llPwdAgainLayout = Utils.findRequiredViewAsType(source, R.id.ll_again_pwd_layout, "field 'llPwdAgainLayout'", LinearLayout.class);
		target.cetPwd = Utils.findRequiredViewAsType(source, R.id.cet_pwd, "field 'cetPwd'", CodeEditText.class);
		target.cetPwdAgain = Utils.findRequiredViewAsType(source, R.id.cet_pwd_again, "field 'cetPwdAgain'", CodeEditText.class);
		view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onComplete'");
		view7f09007e = view;
		// DebouncingOnClickListener is used, so rapid repeated taps on the button do not each call
		// onComplete.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onComplete();
			}
		});
	}

	@Override
	public void unbind() {
		ANewPayPwdActivity target = this.target;
		// target is set to null on the first unbind, so a second call fails here with
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tlToolbar = null;
		target.llFirstPwdLayout = null;
		target.llPwdAgainLayout = null;
		target.cetPwd = null;
		target.cetPwdAgain = null;

		// Removing the listener matters because the anonymous listener holds a reference to the
		// activity; without this the button would keep it reachable.
		view7f09007e.setOnClickListener(null);
		view7f09007e = null;
	}
}
