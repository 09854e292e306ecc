/*
 * Connects LGuideActivity's view fields and its start-button click handler to views found in a
 * layout tree, and undoes this in unbind. The constructor looks up each view by id and throws if
 * one is missing or has the wrong type. It also keeps the button view so unbind can detach its
 * click listener. unbind may run only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import me.relex.circleindicator.CircleIndicator;

public class LGuideActivity_ViewBinding implements Unbinder {
  private LGuideActivity target;

  private View btnStartUpView;

  @UiThread
  public LGuideActivity_ViewBinding(LGuideActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LGuideActivity_ViewBinding(final LGuideActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuidePage = Utils.findRequiredViewAsType(source, R.id.vp_guide_page, "field 'vpGuidePage'", ViewPager.class);
    target.ciIndicator = Utils.findRequiredViewAsType(source, R.id.ci_indicator, "field 'ciIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_start_up, "field 'btnStartUp' and method 'onClick'");
    target.btnStartUp = Utils.castView(view, R.id.btn_start_up, "field 'btnStartUp'", Button.class);
    btnStartUpView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LGuideActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuidePage = null;
    target.ciIndicator = null;
    target.btnStartUp = null;

    // Removing the listener drops its reference to the activity, which would otherwise stay
    // reachable through the button.
    btnStartUpView.setOnClickListener(null);
    btnStartUpView = null;
  }
}
