/*
 * ButterKnife binding for TimeLimitCountdown that fills its hours, minute and second TextView
 * fields from a view tree and nulls them on unbind; the one-argument constructor uses the widget
 * itself as the source.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class TimeLimitCountdown_ViewBinding implements Unbinder {
  private TimeLimitCountdown target;

  public TimeLimitCountdown_ViewBinding(TimeLimitCountdown target) {
    this(target, target);
  }

  public TimeLimitCountdown_ViewBinding(TimeLimitCountdown target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, so the layout must hold all
    // three views.
    target.tvCountDownHours = Utils.findRequiredViewAsType(source, R.id.tv_count_down_hours, "field 'tvCountDownHours'", TextView.class);
    target.tvCountDownMinute = Utils.findRequiredViewAsType(source, R.id.tv_count_down_minute, "field 'tvCountDownMinute'", TextView.class);
    target.tvCountDownSecond = Utils.findRequiredViewAsType(source, R.id.tv_count_down_second, "field 'tvCountDownSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLimitCountdown target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDownHours = null;
    target.tvCountDownMinute = null;
    target.tvCountDownSecond = null;
  }
}
