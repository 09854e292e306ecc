/*
 * Assigns BlindBoxPrizeRecordAdapter's avatar and three text fields from a row view for
 * ButterKnife, then clears them on unbind. The avatar lookup requires a CircleImageView at
 * img_icon, and the other lookups require TextViews. unbind nulls target before the fields, so a
 * second call throws instead of clearing again.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlindBoxPrizeRecordAdapter_ViewBinding implements Unbinder {
  private BlindBoxPrizeRecordAdapter target;

  public BlindBoxPrizeRecordAdapter_ViewBinding(BlindBoxPrizeRecordAdapter target, View source) {
    this.target = target;

    // The quoted field names only appear in the error raised when a lookup fails.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtName'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_item_username, "field 'txtUsername'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BlindBoxPrizeRecordAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtName = null;
    target.txtUsername = null;
    target.txtTime = null;
  }
}
