/*
 * Wires the password screen's views into the activity's fields. The constructor looks each one up
 * by id in the given root view, checking that it exists and has the expected type, and unbind
 * drops every reference again. The single-argument constructor uses the activity window's decor
 * view as that root, so binding has to happen after the layout is set.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AModifyPwdActivity_ViewBinding implements Unbinder {
  private AModifyPwdActivity target;

  public AModifyPwdActivity_ViewBinding(AModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AModifyPwdActivity_ViewBinding(AModifyPwdActivity target, View source) {
    this.target = target;

    // The quoted text names the field and goes into the exception raised when the id is absent or
    // the view has another type.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.cbShowPwdOriginal = Utils.findRequiredViewAsType(source, R.id.cb_is_show_pwd_original, "field 'cbShowPwdOriginal'", CheckBox.class);
    target.etOriginalPwd = Utils.findRequiredViewAsType(source, R.id.et_original_pwd, "field 'etOriginalPwd'", ClearEditText.class);
    target.llNewLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_layout, "field 'llNewLayout'", LinearLayout.class);
    target.llOriginalLayout = Utils.findRequiredViewAsType(source, R.id.ll_original_layout, "field 'llOriginalLayout'", LinearLayout.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", ClearEditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", ClearEditText.class);
    target.cbShowPwdNew = Utils.findRequiredViewAsType(source, R.id.cb_is_show_pwd_new, "field 'cbShowPwdNew'", CheckBox.class);
    target.cbShowPwdNewAgain = Utils.findRequiredViewAsType(source, R.id.cb_is_show_pwd_new_again, "field 'cbShowPwdNewAgain'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AModifyPwdActivity target = this.target;
    // A second unbind call fails fast because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.cbShowPwdOriginal = null;
    target.etOriginalPwd = null;
    target.llNewLayout = null;
    target.llOriginalLayout = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.cbShowPwdNew = null;
    target.cbShowPwdNewAgain = null;
  }
}
