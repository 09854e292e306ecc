/*
 * Binds the banner fragment's ImageView from the inflated layout and fails if the id is missing or
 * is not an ImageView; unbind clears that field and the target, and throws if it is called a
 * second time.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class PProductBannerFragment_ViewBinding implements Unbinder {
  private PProductBannerFragment target;

  @UiThread
  public PProductBannerFragment_ViewBinding(PProductBannerFragment target, View source) {
    this.target = target;

    target.ivBannerImage = Utils.findRequiredViewAsType(source, R.id.iv_banner_image, "field 'ivBannerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PProductBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBannerImage = null;
  }
}
