/*
 * Binds the seven views of an NFTMyInfoActivity layout to that activity's fields and later clears
 * them. The constructor finds each view by its resource id under a root view and assigns it with a
 * checked cast. unbind nulls the same fields and rejects a second call.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NFTMyInfoActivity_ViewBinding implements Unbinder {
  private NFTMyInfoActivity target;

  public NFTMyInfoActivity_ViewBinding(NFTMyInfoActivity target) {
    // The window's decor view is the search root, so each id must exist somewhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  public NFTMyInfoActivity_ViewBinding(NFTMyInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a view of another class fails here
    // with an exception that names the field, instead of leaving the field null.
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.rlyoutUsername = Utils.findRequiredViewAsType(source, R.id.rlyout_username, "field 'rlyoutUsername'", RelativeLayout.class);
    target.rlyoutSign = Utils.findRequiredViewAsType(source, R.id.rlyout_sign, "field 'rlyoutSign'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSign = Utils.findRequiredViewAsType(source, R.id.txt_sign, "field 'txtSign'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.txtInviteCode = Utils.findRequiredViewAsType(source, R.id.txt_invite_code, "field 'txtInviteCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTMyInfoActivity target = this.target;
    // The target reference is the only record of a live binding, so a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once the binding ends.
    target.llyoutBack = null;
    target.rlyoutUsername = null;
    target.rlyoutSign = null;
    target.txtName = null;
    target.txtSign = null;
    target.imgIcon = null;
    target.txtInviteCode = null;
  }
}
