/*
 * Binds the registration screen's views to the fields of an ARegisterActivity. It routes clicks on
 * four views to activity methods: the area field and the protocol text go to onViewClicked, the
 * code button to onSendCode, and the register button to onRegister. unbind clears the fields and
 * removes all four listeners, and it may run only once per binding.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

/**
 * 注册界面
 */
public class ARegisterActivity_ViewBinding implements Unbinder {
  private ARegisterActivity target;

  /**
   * Holds the four clickable views so that unbind can detach them. The register button has no
   * activity field, so only this reference exists for it.
   */
  private View viewCetArea;
  private View viewCdtvGetCode;
  private View viewTvUserProtocol;
  private View viewBtnRegister;

  public ARegisterActivity_ViewBinding(ARegisterActivity target) {
    // Looks up views under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ARegisterActivity_ViewBinding(final ARegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.cet_input_code, "field 'cetCode'", ClearEditText.class);
    // The area input is clickable, and a click goes to onViewClicked, which opens the address
    // selector instead of relying on typing.
    view = Utils.findRequiredView(source, R.id.cet_input_area, "field 'cetArea' and method 'onViewClicked'");
    target.cetArea = Utils.castView(view, R.id.cet_input_area, "field 'cetArea'", ClearEditText.class);
    viewCetArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cetInvitationCode = Utils.findRequiredViewAsType(source, R.id.cet_input_invitation_code, "field 'cetInvitationCode'", ClearEditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The get-code view calls onSendCode, which takes no arguments, so the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.cdtv_get_code, "field 'cdtvGetCode' and method 'onSendCode'");
    target.cdtvGetCode = Utils.castView(view, R.id.cdtv_get_code, "field 'cdtvGetCode'", CountDownTextView.class);
    viewCdtvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    viewTvUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because the register button is bound to a click
    // handler and not to a field.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegister'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  public void unbind() {
    ARegisterActivity target = this.target;
    // Calling unbind twice throws, because target is set to null just below the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.cetPhone = null;
    target.cetCode = null;
    target.cetArea = null;
    target.cetInvitationCode = null;
    target.cbAgree = null;
    target.cdtvGetCode = null;
    target.tvUserProtocol = null;

    // Each stored view loses its listener before its reference is dropped, so no click reaches the
    // activity after unbind.
    viewCetArea.setOnClickListener(null);
    viewCetArea = null;
    viewCdtvGetCode.setOnClickListener(null);
    viewCdtvGetCode = null;
    viewTvUserProtocol.setOnClickListener(null);
    viewTvUserProtocol = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
