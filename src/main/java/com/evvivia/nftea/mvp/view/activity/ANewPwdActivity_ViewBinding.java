/*
 * Wires ANewPwdActivity's three view fields by id from a source view, which is the window's decor
 * view when none is given. unbind nulls those fields again and can run only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

/**
 * @Describe 新密码界面 ViewBinding
 */
public class ANewPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already released.
   */
  private ANewPwdActivity target;

  public ANewPwdActivity_ViewBinding(ANewPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ANewPwdActivity_ViewBinding(ANewPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or the view is of the wrong type.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.cetAgainPwd = Utils.findRequiredViewAsType(source, R.id.cet_input_again_pwd, "field 'cetAgainPwd'", ClearEditText.class);
    target.cetPwd = Utils.findRequiredViewAsType(source, R.id.cet_input_pwd, "field 'cetPwd'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ANewPwdActivity target = this.target;
    // A second unbind throws, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.cetAgainPwd = null;
    target.cetPwd = null;
  }
}
