/*
 * Assigns the guide fragment's image view from its root view and clears it on unbind.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class LGuideFragment_ViewBinding implements Unbinder {
  private LGuideFragment target;

  public LGuideFragment_ViewBinding(LGuideFragment target, View source) {
    this.target = target;

    target.ivGuideImage = Utils.findRequiredViewAsType(source, R.id.iv_guide_image, "field 'ivGuideImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled first, so calling unbind twice throws.
    LGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuideImage = null;
  }
}
