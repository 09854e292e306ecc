/*
 * Finds the bottom tab bar by id in the given layout tree and assigns it to MMainActivity's
 * tabBottomNav. unbind sets the field back to null, and a second unbind throws because target was
 * already cleared.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public class MMainActivity_ViewBinding implements Unbinder {
  private MMainActivity target;

  @UiThread
  public MMainActivity_ViewBinding(MMainActivity target) {
    // Searches from the window's decor view, which contains the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MMainActivity_ViewBinding(MMainActivity target, View source) {
    this.target = target;

    target.tabBottomNav = Utils.findRequiredViewAsType(source, R.id.tab_bottom_nav, "field 'tabBottomNav'", AlphaTabsIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBottomNav = null;
  }
}
