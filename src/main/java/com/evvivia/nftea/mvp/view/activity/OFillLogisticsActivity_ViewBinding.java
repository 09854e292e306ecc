/*
 * Binds and releases the toolbar view of OFillLogisticsActivity. The constructor looks up
 * R.id.tl_toolbar in the given root and stores it in the activity's field. unbind() nulls that
 * field and may run only once per binding.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class OFillLogisticsActivity_ViewBinding implements Unbinder {
  private OFillLogisticsActivity target;

  public OFillLogisticsActivity_ViewBinding(OFillLogisticsActivity target) {
    // With no explicit root, the search covers the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OFillLogisticsActivity_ViewBinding(OFillLogisticsActivity target, View source) {
    this.target = target;

    target.tlToobar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToobar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OFillLogisticsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToobar = null;
  }
}
