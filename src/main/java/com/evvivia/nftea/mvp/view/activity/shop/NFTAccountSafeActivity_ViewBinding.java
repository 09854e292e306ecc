/*
 * Binds NFTAccountSafeActivity's back row and its two menu rows to views in its layout, and clears
 * them in unbind. The one-argument constructor searches the activity's decor view. Each lookup
 * fails if the id is missing or the view is not the expected type.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTAccountSafeActivity_ViewBinding implements Unbinder {
  private NFTAccountSafeActivity target;

  @UiThread
  public NFTAccountSafeActivity_ViewBinding(NFTAccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTAccountSafeActivity_ViewBinding(NFTAccountSafeActivity target, View source) {
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.rlyoutUpdatePsd = Utils.findRequiredViewAsType(source, R.id.rlyout_update_psd, "field 'rlyoutUpdatePsd'", RelativeLayout.class);
    target.rlyoutUpdatePhoneNumber = Utils.findRequiredViewAsType(source, R.id.rlyout_update_phonenumber, "field 'rlyoutUpdatePhoneNumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTAccountSafeActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.rlyoutUpdatePsd = null;
    target.rlyoutUpdatePhoneNumber = null;
  }
}
