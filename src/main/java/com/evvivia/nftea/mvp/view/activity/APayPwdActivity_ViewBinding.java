/*
 * Wires APayPwdActivity's five view fields by id and routes the complete button's clicks to
 * onComplete. unbind clears the fields and detaches the button listener, and it can be called only
 * once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.CodeEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

/**
 * @Describe 支付密码界面 ViewBinding
 */
public class APayPwdActivity_ViewBinding implements Unbinder {
  private APayPwdActivity target;

  /**
   * Keeps the button so unbind can remove the click listener it set. Without it, the listener
   * would keep a reference to the activity.
   */
  private View btnCompleteView;

  public APayPwdActivity_ViewBinding(APayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public APayPwdActivity_ViewBinding(final APayPwdActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.llFirstPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_first_pwd_layout, "field 'llFirstPwdLayout'", LinearLayout.class);
    target.llPwdAgainLayout = Utils.findRequiredViewAsType(source, R.id.ll_again_pwd_layout, "field 'llPwdAgainLayout'", LinearLayout.class);
    target.cetPwd = Utils.findRequiredViewAsType(source, R.id.cet_pwd, "field 'cetPwd'", CodeEditText.class);
    target.cetPwdAgain = Utils.findRequiredViewAsType(source, R.id.cet_pwd_again, "field 'cetPwdAgain'", CodeEditText.class);
    // The quoted "method 'onComplete'" text is only used in the error raised if btn_complete is
    // absent from the layout.
    View view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onComplete'");
    btnCompleteView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one is released, so a
    // quick double tap calls onComplete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
  }

  @Override
  public void unbind() {
    APayPwdActivity target = this.target;
    // Guards against a double unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.llFirstPwdLayout = null;
    target.llPwdAgainLayout = null;
    target.cetPwd = null;
    target.cetPwdAgain = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the released activity.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
