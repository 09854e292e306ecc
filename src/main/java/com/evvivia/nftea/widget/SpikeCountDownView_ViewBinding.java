/*
 * Copies the five annotated fields of SpikeCountDownView from a source view and nulls them on
 * unbind. SpikeCountDownView passes its inflated root as the source, so the lookups search that
 * subtree. Each lookup checks the view's type and fails with an exception naming the field when
 * the id is missing.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class SpikeCountDownView_ViewBinding implements Unbinder {
  private SpikeCountDownView target;

  public SpikeCountDownView_ViewBinding(SpikeCountDownView target) {
    this(target, target);
  }

  public SpikeCountDownView_ViewBinding(SpikeCountDownView target, View source) {
    this.target = target;

    target.activityName = Utils.findRequiredViewAsType(source, R.id.activityName, "field 'activityName'", TextView.class);
    target.activityDescription = Utils.findRequiredViewAsType(source, R.id.activityDescription, "field 'activityDescription'", TextView.class);
    // The view with this id must be a TimeLimitCountdown2 for the typed lookup to succeed.
    target.timeLimitCountdown = Utils.findRequiredViewAsType(source, R.id.timeLimitCountdown, "field 'timeLimitCountdown'", TimeLimitCountdown2.class);
    target.goods1 = Utils.findRequiredViewAsType(source, R.id.goods1, "field 'goods1'", SpikeProductView.class);
    target.goods2 = Utils.findRequiredViewAsType(source, R.id.goods2, "field 'goods2'", SpikeProductView.class);
  }

  @Override
  public void unbind() {
    SpikeCountDownView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityName = null;
    target.activityDescription = null;
    target.timeLimitCountdown = null;
    target.goods1 = null;
    target.goods2 = null;
  }
}
