/*
 * Looks up the password screen's toolbar, two ClearEditText inputs and two CheckBoxes under a
 * source view and assigns them to the activity's fields; unbind nulls them again. No click
 * listeners are attached here, so the activity registers its own in initListener and unbind has no
 * views to detach.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ASettingPwdActivity_ViewBinding implements Unbinder {
  private ASettingPwdActivity target;

  public ASettingPwdActivity_ViewBinding(ASettingPwdActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ASettingPwdActivity_ViewBinding(ASettingPwdActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.cetPwd = Utils.findRequiredViewAsType(source, R.id.cet_input_pwd, "field 'cetPwd'", ClearEditText.class);
    target.cetAgainPwd = Utils.findRequiredViewAsType(source, R.id.cet_input_again_pwd, "field 'cetAgainPwd'", ClearEditText.class);
    target.cbIsShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_is_show_pwd, "field 'cbIsShowPwd'", CheckBox.class);
    target.cbIsShowPwdNew = Utils.findRequiredViewAsType(source, R.id.cb_is_show_pwd_new, "field 'cbIsShowPwdNew'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ASettingPwdActivity target = this.target;
    // Throws if unbind was already called, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.cetPwd = null;
    target.cetAgainPwd = null;
    target.cbIsShowPwd = null;
    target.cbIsShowPwdNew = null;
  }
}
