/*
 * Looks up the balance screen's toolbar, balance text and two entry rows, and assigns them to the
 * activity's fields. It attaches debounced click listeners that call the activity's recharge,
 * withdraw, details and password-change navigation methods. The details and password-change views
 * get only a listener and no field. unbind nulls the four fields, detaches the four listeners and
 * releases the target, after which a second call throws.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.UserInfoView;

/**
 * 余额
 */
public class ABalanceActivity_ViewBinding implements Unbinder {
  private ABalanceActivity target;

  /**
   * Each of the four click-view fields keeps the view a listener was attached to, so unbind can
   * detach that listener. Two of these views have no field in the activity at all.
   */
  private View uivRechargeClickView;

  private View uivWithdrawClickView;

  private View ivGotoDetailsClickView;

  private View xgmmClickView;

  public ABalanceActivity_ViewBinding(ABalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ABalanceActivity_ViewBinding(final ABalanceActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    View view;
    // A single lookup serves both the field and the click binding; castView then checks the view's
    // type against UserInfoView.
    view = Utils.findRequiredView(source, R.id.uiv_recharge, "field 'uivRechargeView' and method 'gotoRechargeView'");
    target.uivRechargeView = Utils.castView(view, R.id.uiv_recharge, "field 'uivRechargeView'", UserInfoView.class);
    uivRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRechargeView();
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_withdraw, "field 'uivWithdrawView' and method 'gotoWithdrawView'");
    target.uivWithdrawView = Utils.castView(view, R.id.uiv_withdraw, "field 'uivWithdrawView'", UserInfoView.class);
    uivWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoWithdrawView();
      }
    });
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'tvUserBalance'", TextView.class);
    // No field is bound for this id: the view is looked up only to attach the click handler, and
    // the lookup still throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.iv_goto_details, "method 'gotoDetailsView'");
    ivGotoDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDetailsView();
      }
    });
    view = Utils.findRequiredView(source, R.id.xgmm, "method 'gotoModify'");
    xgmmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoModify();
      }
    });
  }

  @Override
  public void unbind() {
    ABalanceActivity target = this.target;
    // Guards against a second unbind. The target is cleared on the next line, so only the first
    // call passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.uivRechargeView = null;
    target.uivWithdrawView = null;
    target.tvUserBalance = null;

    // The click views are held by this binding rather than by the activity, so they are released
    // here after their listeners are removed.
    uivRechargeClickView.setOnClickListener(null);
    uivRechargeClickView = null;
    uivWithdrawClickView.setOnClickListener(null);
    uivWithdrawClickView = null;
    ivGotoDetailsClickView.setOnClickListener(null);
    ivGotoDetailsClickView = null;
    xgmmClickView.setOnClickListener(null);
    xgmmClickView = null;
  }
}
