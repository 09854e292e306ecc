/*
 * Connects AAddBankCardActivity's annotated fields and click methods to the views of its layout,
 * and undoes this on unbind. The constructor looks up each view by id, assigns it to the
 * activity's field, and installs debouncing click listeners that call onSendCode and onComplete.
 * The two clickable views are kept in fields so unbind can detach their listeners. unbind may run
 * only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.BankCardEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AAddBankCardActivity_ViewBinding implements Unbinder {
  private AAddBankCardActivity target;

  private View sendCodeView;
  private View completeView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public AAddBankCardActivity_ViewBinding(AAddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AAddBankCardActivity_ViewBinding(final AAddBankCardActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.bcetBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'bcetBankCardNumber'", BankCardEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The send-code view is both a field and a click target, so it is found once with
    // findRequiredView and then cast, instead of being looked up with findRequiredViewAsType.
    View view = Utils.findRequiredView(source, R.id.cdtv_send_code, "field 'cdtvSendCode' and method 'onSendCode'");
    target.cdtvSendCode = Utils.castView(view, R.id.cdtv_send_code, "field 'cdtvSendCode'", CountDownTextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from firing
    // onSendCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCode();
      }
    });
    // btn_complete has no field in the activity; it is looked up only to attach the onComplete
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onComplete'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
  }

  @Override
  public void unbind() {
    AAddBankCardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.bcetBankCardNumber = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.cdtvSendCode = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener objects.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
