/*
 * ButterKnife binding for TimeLimitCountdown2: the constructor looks up five child views by id and
 * writes them into the widget's fields, and unbind clears them again. The one-argument constructor
 * searches the widget's own view tree.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class TimeLimitCountdown2_ViewBinding implements Unbinder {
  private TimeLimitCountdown2 target;

  public TimeLimitCountdown2_ViewBinding(TimeLimitCountdown2 target) {
    this(target, target);
  }

  /**
   * Each lookup fails if the id is missing or the view has another type, so the layout must
   * contain all five views.
   */
  public TimeLimitCountdown2_ViewBinding(TimeLimitCountdown2 target, View source) {
    this.target = target;

    target.tvCountDownHours = Utils.findRequiredViewAsType(source, R.id.tv_count_down_hours, "field 'tvCountDownHours'", TextView.class);
    target.tvCountDownMinute = Utils.findRequiredViewAsType(source, R.id.tv_count_down_minute, "field 'tvCountDownMinute'", TextView.class);
    target.tvCountDownSecond = Utils.findRequiredViewAsType(source, R.id.tv_count_down_second, "field 'tvCountDownSecond'", TextView.class);
    target.llCountdownView = Utils.findRequiredViewAsType(source, R.id.ll_countdown_view, "field 'llCountdownView'", LinearLayout.class);
    target.tvStartView = Utils.findRequiredViewAsType(source, R.id.tv_start_view, "field 'tvStartView'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLimitCountdown2 target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDownHours = null;
    target.tvCountDownMinute = null;
    target.tvCountDownSecond = null;
    target.llCountdownView = null;
    target.tvStartView = null;
  }
}
