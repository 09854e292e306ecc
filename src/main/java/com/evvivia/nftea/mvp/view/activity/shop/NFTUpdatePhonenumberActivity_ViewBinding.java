/*
 * Binds the back row, commit button and number text of NFTUpdatePhonenumberActivity by id,
 * throwing when a view is missing or has the wrong class, and clears them on unbind, which can run
 * only once per instance.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTUpdatePhonenumberActivity_ViewBinding implements Unbinder {
  private NFTUpdatePhonenumberActivity target;

  public NFTUpdatePhonenumberActivity_ViewBinding(NFTUpdatePhonenumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NFTUpdatePhonenumberActivity_ViewBinding(NFTUpdatePhonenumberActivity target, View source) {
    // Kept so unbind can null the same activity's fields later.
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    target.txtPhonenumber = Utils.findRequiredViewAsType(source, R.id.txt_phonenumber, "field 'txtPhonenumber'", TextView.class);
  }

  @Override
  public void unbind() {
    NFTUpdatePhonenumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.txtCommit = null;
    target.txtPhonenumber = null;
  }
}
