/*
 * Attaches PanicBuyingTimeAdapter's time and status text views to a row by id, and unbind nulls
 * both fields once, throwing IllegalStateException on a second call.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class PanicBuyingTimeAdapter_ViewBinding implements Unbinder {
  private PanicBuyingTimeAdapter target;

  public PanicBuyingTimeAdapter_ViewBinding(PanicBuyingTimeAdapter target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the row or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PanicBuyingTimeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
  }
}
