/*
 * Binds the balance-history screen's toolbar and tab layout to the activity's fields, with no
 * click bindings. unbind nulls the two fields and releases the target, and a repeated call throws
 * IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ABalanceDetailsActivity_ViewBinding implements Unbinder {
  private ABalanceDetailsActivity target;

  public ABalanceDetailsActivity_ViewBinding(ABalanceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ABalanceDetailsActivity_ViewBinding(ABalanceDetailsActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    // A typed, required lookup: if the view is missing or isn't a CommonTabLayout, construction
    // throws.
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    ABalanceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.ctlTabLayout = null;
  }
}
