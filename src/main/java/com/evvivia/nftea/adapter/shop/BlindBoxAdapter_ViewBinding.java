/*
 * Assigns BlindBoxAdapter's image and title fields from a row view for ButterKnife and clears them
 * on unbind. A missing id or a wrong widget type fails in the constructor. A second unbind throws
 * because target is already null.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class BlindBoxAdapter_ViewBinding implements Unbinder {
  private BlindBoxAdapter target;

  public BlindBoxAdapter_ViewBinding(BlindBoxAdapter target, View source) {
    this.target = target;

    target.ivBoxImage = Utils.findRequiredViewAsType(source, R.id.box_image, "field 'ivBoxImage'", ImageView.class);
    target.tvBoxTitle = Utils.findRequiredViewAsType(source, R.id.box_title, "field 'tvBoxTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BlindBoxAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivBoxImage = null;
    target.tvBoxTitle = null;
  }
}
