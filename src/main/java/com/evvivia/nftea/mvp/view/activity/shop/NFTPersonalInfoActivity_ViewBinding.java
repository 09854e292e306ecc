/*
 * Connects the personal info screen's back row, username, avatar and phone-number rows and the
 * circular avatar image to the activity's fields, finding each by ID under a root view. unbind
 * nulls them so the activity no longer holds those views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class NFTPersonalInfoActivity_ViewBinding implements Unbinder {
  private NFTPersonalInfoActivity target;

  @UiThread
  public NFTPersonalInfoActivity_ViewBinding(NFTPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTPersonalInfoActivity_ViewBinding(NFTPersonalInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class stops binding with an
    // exception that names the field given in the description string.
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.rlyoutUsername = Utils.findRequiredViewAsType(source, R.id.rlyout_username, "field 'rlyoutUsername'", RelativeLayout.class);
    target.rlyoutIcon = Utils.findRequiredViewAsType(source, R.id.rlyout_icon, "field 'rlyoutIcon'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.rlyoutPhonenumber = Utils.findRequiredViewAsType(source, R.id.rlyout_phonenumber, "field 'rlyoutPhonenumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTPersonalInfoActivity target = this.target;
    // Only the first unbind succeeds, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.rlyoutUsername = null;
    target.rlyoutIcon = null;
    target.imgIcon = null;
    target.rlyoutPhonenumber = null;
  }
}
