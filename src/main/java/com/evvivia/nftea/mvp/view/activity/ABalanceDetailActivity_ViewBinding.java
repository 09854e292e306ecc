/*
 * Binds only the toolbar of the balance-detail screen to the activity's field and has no click
 * bindings. unbind clears that field and releases the target, and a second unbind throws
 * IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ABalanceDetailActivity_ViewBinding implements Unbinder {
  private ABalanceDetailActivity target;

  public ABalanceDetailActivity_ViewBinding(ABalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ABalanceDetailActivity_ViewBinding(ABalanceDetailActivity target, View source) {
    this.target = target;

    // The lookup is required and typed, so a layout without tl_toolbar, or with a view that isn't
    // a Toolbar there, makes construction throw.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ABalanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
  }
}
