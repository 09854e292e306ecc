/*
 * Connects a GoodsDetailsTopView to its inflated layout. Each field is looked up by id in a source
 * view and cast to its declared type. Three of those views get a click listener that calls the
 * target's onViewClicked. unbind undoes all of this: it nulls every field and detaches the three
 * listeners. It can run only once, because it clears target and then treats a null target as
 * already unbound.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class GoodsDetailsTopView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already cleared.
   */
  private GoodsDetailsTopView target;

  /**
   * These three views are kept only so unbind can remove their listeners after the target's own
   * fields have been nulled.
   */
  private View spikeMoreClickView;
  private View timeLimitRootClickView;
  private View fightMoreClickView;

  /**
   * The target serves as both the object to fill and the view to search, because its layout is
   * inflated into itself.
   */
  public GoodsDetailsTopView_ViewBinding(GoodsDetailsTopView target) {
    this(target, target);
  }

  public GoodsDetailsTopView_ViewBinding(final GoodsDetailsTopView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type. The quoted text names the field in that message.
    target.spikePrice = Utils.findRequiredViewAsType(source, R.id.spikePrice, "field 'spikePrice'", TextView.class);
    target.spikeOriginalPrice = Utils.findRequiredViewAsType(source, R.id.spikeOriginalPrice, "field 'spikeOriginalPrice'", TextView.class);
    target.spikeQuantity = Utils.findRequiredViewAsType(source, R.id.spikeQuantity, "field 'spikeQuantity'", TextView.class);
    target.spikeQuantityScale = Utils.findRequiredViewAsType(source, R.id.spikeQuantityScale, "field 'spikeQuantityScale'", ProgressBar.class);
    target.spikeLastCountdown = Utils.findRequiredViewAsType(source, R.id.spikeLastCountdown, "field 'spikeLastCountdown'", TextView.class);
    // Each clickable view is looked up once and then cast, so the same instance gets both the
    // field and the listener.
    View view = Utils.findRequiredView(source, R.id.spikeMore, "field 'spikeMore' and method 'onViewClicked'");
    target.spikeMore = Utils.castView(view, R.id.spikeMore, "field 'spikeMore'", ImageView.class);
    spikeMoreClickView = view;
    // DebouncingOnClickListener drops taps that arrive before its posted reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spikeRootView = Utils.findRequiredViewAsType(source, R.id.spikeRootView, "field 'spikeRootView'", LinearLayout.class);
    target.timeLimitPrice = Utils.findRequiredViewAsType(source, R.id.timeLimitPrice, "field 'timeLimitPrice'", TextView.class);
    target.timeLimitTime = Utils.findRequiredViewAsType(source, R.id.timeLimitTime, "field 'timeLimitTime'", TextView.class);
    // The same local is reused for each clickable view. Each instance is stored in its own field
    // before the next lookup.
    view = Utils.findRequiredView(source, R.id.timeLimitRootView, "field 'timeLimitRootView' and method 'onViewClicked'");
    target.timeLimitRootView = Utils.castView(view, R.id.timeLimitRootView, "field 'timeLimitRootView'", LinearLayout.class);
    timeLimitRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightPrice = Utils.findRequiredViewAsType(source, R.id.fightPrice, "field 'fightPrice'", TextView.class);
    target.fightIndividualPrice = Utils.findRequiredViewAsType(source, R.id.fightIndividualPrice, "field 'fightIndividualPrice'", TextView.class);
    target.fightJoinPeoples = Utils.findRequiredViewAsType(source, R.id.fightJoinPeoples, "field 'fightJoinPeoples'", TextView.class);
    target.fightCountdown = Utils.findRequiredViewAsType(source, R.id.fightCountdown, "field 'fightCountdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fightMore, "field 'fightMore' and method 'onViewClicked'");
    target.fightMore = Utils.castView(view, R.id.fightMore, "field 'fightMore'", ImageView.class);
    fightMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightRootView = Utils.findRequiredViewAsType(source, R.id.fightRootView, "field 'fightRootView'", LinearLayout.class);
    target.normalRootView = Utils.findRequiredViewAsType(source, R.id.normalRootView, "field 'normalRootView'", LinearLayout.class);
    target.specialPrice = Utils.findRequiredViewAsType(source, R.id.specialPrice, "field 'specialPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsTopView target = this.target;
    // A second unbind throws instead of silently clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is nulled, so the binding counts as unbound from this
    // point.
    this.target = null;

    target.spikePrice = null;
    target.spikeOriginalPrice = null;
    target.spikeQuantity = null;
    target.spikeQuantityScale = null;
    target.spikeLastCountdown = null;
    target.spikeMore = null;
    target.spikeRootView = null;
    target.timeLimitPrice = null;
    target.timeLimitTime = null;
    target.timeLimitRootView = null;
    target.fightPrice = null;
    target.fightIndividualPrice = null;
    target.fightJoinPeoples = null;
    target.fightCountdown = null;
    target.fightMore = null;
    target.fightRootView = null;
    target.normalRootView = null;
    target.specialPrice = null;
    target.originalPrice = null;

    // Listeners are removed through the kept views, since the target's matching fields are already
    // null at this point.
    spikeMoreClickView.setOnClickListener(null);
    spikeMoreClickView = null;
    timeLimitRootClickView.setOnClickListener(null);
    timeLimitRootClickView = null;
    fightMoreClickView.setOnClickListener(null);
    fightMoreClickView = null;
  }
}
