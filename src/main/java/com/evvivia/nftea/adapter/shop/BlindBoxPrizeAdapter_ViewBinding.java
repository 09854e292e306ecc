/*
 * Fills BlindBoxPrizeAdapter's title, photo and txtGaiLv fields from a row view for ButterKnife
 * and clears them on unbind. Each id must exist in the row view with the declared widget type.
 * unbind can run once; after that target is null, and any further call throws
 * IllegalStateException.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class BlindBoxPrizeAdapter_ViewBinding implements Unbinder {
  private BlindBoxPrizeAdapter target;

  public BlindBoxPrizeAdapter_ViewBinding(BlindBoxPrizeAdapter target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_title, "field 'txtTitle'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_item_photo, "field 'imgPhoto'", ImageView.class);
    target.txtGaiLv = Utils.findRequiredViewAsType(source, R.id.txt_item_gailv, "field 'txtGaiLv'", TextView.class);
  }

  @Override
  public void unbind() {
    BlindBoxPrizeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgPhoto = null;
    target.txtGaiLv = null;
  }
}
