/*
 * Binds the account-binding screen's toolbar, three input fields and send-code countdown view into
 * ABindAccountActivity. Clicks on the countdown view go to its onViewClicked. Only that one view
 * gets a listener, so unbind detaches just that listener after nulling the five fields.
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

public class ABindAccountActivity_ViewBinding implements Unbinder {
  private ABindAccountActivity target;

  /**
   * Kept separately because unbind nulls the activity's cdtvSendCode field before it removes the
   * listener.
   */
  private View cdtvSendCodeView;

  public ABindAccountActivity_ViewBinding(ABindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ABindAccountActivity_ViewBinding(final ABindAccountActivity target, View source) {
    this.target = target;

    target.cetInputPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetInputPhone'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cdtv_send_code, "field 'cdtvSendCode' and method 'onViewClicked'");
    // The view is looked up once and then cast, so the same instance serves as both the field
    // value and the click source.
    target.cdtvSendCode = Utils.castView(view, R.id.cdtv_send_code, "field 'cdtvSendCode'", CountDownTextView.class);
    cdtvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cetInputCode = Utils.findRequiredViewAsType(source, R.id.cet_input_code, "field 'cetInputCode'", ClearEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cetInputInvitationCode = Utils.findRequiredViewAsType(source, R.id.cet_input_invitation_code, "field 'cetInputInvitationCode'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ABindAccountActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetInputPhone = null;
    target.cdtvSendCode = null;
    target.cetInputCode = null;
    target.toolbar = null;
    target.cetInputInvitationCode = null;

    cdtvSendCodeView.setOnClickListener(null);
    cdtvSendCodeView = null;
  }
}
