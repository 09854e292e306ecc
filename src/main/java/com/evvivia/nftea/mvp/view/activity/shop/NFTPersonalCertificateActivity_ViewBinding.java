/*
 * Looks up the certificate screen's back row, name and ID-number inputs and commit text under a
 * root view, stores them in the activity's fields, and clears them again in unbind. Binding must
 * happen after the activity's layout is set, because every lookup is required.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTPersonalCertificateActivity_ViewBinding implements Unbinder {
  private NFTPersonalCertificateActivity target;

  @UiThread
  public NFTPersonalCertificateActivity_ViewBinding(NFTPersonalCertificateActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTPersonalCertificateActivity_ViewBinding(NFTPersonalCertificateActivity target,
      View source) {
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_idcard_number, "field 'edtIdCardNumber'", EditText.class);
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTPersonalCertificateActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call finds null and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.edtName = null;
    target.edtIdCardNumber = null;
    target.txtCommit = null;
  }
}
