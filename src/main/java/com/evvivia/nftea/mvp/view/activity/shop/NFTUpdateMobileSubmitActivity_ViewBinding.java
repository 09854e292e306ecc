/*
 * Binds the back row, the number and code inputs, and the send and commit buttons of
 * NFTUpdateMobileSubmitActivity from its layout, and clears them on unbind. Each lookup is
 * required and typed, so a missing id or wrong widget class fails at construction, and a second
 * unbind throws.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTUpdateMobileSubmitActivity_ViewBinding implements Unbinder {
  private NFTUpdateMobileSubmitActivity target;

  public NFTUpdateMobileSubmitActivity_ViewBinding(NFTUpdateMobileSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NFTUpdateMobileSubmitActivity_ViewBinding(NFTUpdateMobileSubmitActivity target,
      View source) {
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.newMobileEditView = Utils.findRequiredViewAsType(source, R.id.new_mobile_edit, "field 'newMobileEditView'", TextView.class);
    target.editCodeView = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'editCodeView'", TextView.class);
    // sendCodeBtn is the view the activity's countdown writes to on every tick and on finish.
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.txt_get_code, "field 'sendCodeBtn'", TextView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'commitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    NFTUpdateMobileSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.newMobileEditView = null;
    target.editCodeView = null;
    target.sendCodeBtn = null;
    target.commitBtn = null;
  }
}
