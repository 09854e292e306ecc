/*
 * Binds AForgotPwdActivity's toolbar, its two input fields and its send-code view, and routes
 * clicks on that view to onSendCode through a debouncing listener. unbind clears those fields,
 * removes the click listener and may run only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AForgotPwdActivity_ViewBinding implements Unbinder {
  private AForgotPwdActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0900b4;

  public AForgotPwdActivity_ViewBinding(AForgotPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AForgotPwdActivity_ViewBinding(final AForgotPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.cet_input_code, "field 'cetCode'", ClearEditText.class);
    // Looked up once as a plain view, so the same instance is cast into the field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.cdtv_send_code, "field 'cdtvSendCode' and method 'onSendCode'");
    target.cdtvSendCode = Utils.castView(view, R.id.cdtv_send_code, "field 'cdtvSendCode'", CountDownTextView.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendCode();
      }
    });
  }

  @Override
  public void unbind() {
    AForgotPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.cetPhone = null;
    target.cetCode = null;
    target.cdtvSendCode = null;

    // Removing the listener drops the inner listener's hold on the activity.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
