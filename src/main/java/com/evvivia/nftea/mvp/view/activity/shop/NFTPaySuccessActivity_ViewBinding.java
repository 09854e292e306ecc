/*
 * Binds the success screen's back row and commit button from the layout, using the decor view when
 * no root is given. unbind sets both to null, and a second unbind throws.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTPaySuccessActivity_ViewBinding implements Unbinder {
  private NFTPaySuccessActivity target;

  public NFTPaySuccessActivity_ViewBinding(NFTPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NFTPaySuccessActivity_ViewBinding(NFTPaySuccessActivity target, View source) {
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    // Both views are required; binding fails if either id is missing or refers to a view of
    // another type.
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    NFTPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.txtCommit = null;
  }
}
