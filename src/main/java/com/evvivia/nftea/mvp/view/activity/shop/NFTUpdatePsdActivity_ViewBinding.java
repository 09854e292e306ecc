/*
 * Binds the password-change screen's back row, three password inputs, submit text and three eye
 * icons from a view tree into the activity's fields, and clears them all again on unbind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTUpdatePsdActivity_ViewBinding implements Unbinder {
  private NFTUpdatePsdActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window.
   */
  public NFTUpdatePsdActivity_ViewBinding(NFTUpdatePsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is absent or its view is not of the given class; the
   * quoted field name goes into that error message.
   */
  public NFTUpdatePsdActivity_ViewBinding(NFTUpdatePsdActivity target, View source) {
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.edtOldPsd = Utils.findRequiredViewAsType(source, R.id.edt_old_psd, "field 'edtOldPsd'", EditText.class);
    target.edtNewPsd = Utils.findRequiredViewAsType(source, R.id.edt_new_psd, "field 'edtNewPsd'", EditText.class);
    target.edtNewPsdAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_psd_again, "field 'edtNewPsdAgain'", EditText.class);
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    target.imgEyeOldPsd = Utils.findRequiredViewAsType(source, R.id.img_eye_old_psd, "field 'imgEyeOldPsd'", ImageView.class);
    target.imgEyeNewPsd = Utils.findRequiredViewAsType(source, R.id.img_eye_new_psd, "field 'imgEyeNewPsd'", ImageView.class);
    target.imgEyeNewPsdAgain = Utils.findRequiredViewAsType(source, R.id.img_eye_new_psd_again, "field 'imgEyeNewPsdAgain'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind hits the check above and
    // throws instead of running twice.
    NFTUpdatePsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.edtOldPsd = null;
    target.edtNewPsd = null;
    target.edtNewPsdAgain = null;
    target.txtCommit = null;
    target.imgEyeOldPsd = null;
    target.imgEyeNewPsd = null;
    target.imgEyeNewPsdAgain = null;
  }
}
