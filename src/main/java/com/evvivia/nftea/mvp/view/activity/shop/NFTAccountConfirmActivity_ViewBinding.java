/*
 * Binds NFTAccountConfirmActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form accepts any root view. Both look up each id and cast the result, failing if a
 * view is missing or has the wrong type. unbind nulls the target's fields and may run only once.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTAccountConfirmActivity_ViewBinding implements Unbinder {
  private NFTAccountConfirmActivity target;

  @UiThread
  public NFTAccountConfirmActivity_ViewBinding(NFTAccountConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTAccountConfirmActivity_ViewBinding(NFTAccountConfirmActivity target, View source) {
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.editCodeView = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'editCodeView'", TextView.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.txt_get_code, "field 'sendCodeBtn'", TextView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'commitBtn'", TextView.class);
    target.txtPhonenumber = Utils.findRequiredViewAsType(source, R.id.txt_phonenumber, "field 'txtPhonenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTAccountConfirmActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.editCodeView = null;
    target.sendCodeBtn = null;
    target.commitBtn = null;
    target.txtPhonenumber = null;
  }
}
