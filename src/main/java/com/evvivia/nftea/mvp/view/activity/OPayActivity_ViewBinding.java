/*
 * Connects OPayActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each id in the given view tree, casts the view to the field's type and
 * assigns it to the target. It also attaches listeners that call onViewClicked() for the pay
 * button and onViewClicked(View) for the four check boxes. The clickable views are kept in fields
 * so that unbind can detach their listeners after it nulls the target's view fields.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class OPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are cleared.
   */
  private OPayActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener;
   * none is read anywhere else.
   */
  private View view7f090077;

  private View view7f0900a3;

  private View view7f0900a1;

  private View view7f0900af;

  private View view7f0900a4;

  public OPayActivity_ViewBinding(OPayActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OPayActivity_ViewBinding(final OPayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type; the quoted text names
    // the field in that error.
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.payAmount, "field 'payAmount'", TextView.class);
    target.payCountdown = Utils.findRequiredViewAsType(source, R.id.payCountdown, "field 'payCountdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGoPay, "field 'btnGoPay' and method 'onViewClicked'");
    target.btnGoPay = Utils.castView(view, R.id.btnGoPay, "field 'btnGoPay'", Button.class);
    view7f090077 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a quick
    // double tap sends one pay request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cb_balance, "field 'cbBalance' and method 'onViewClicked'");
    target.cbBalance = Utils.castView(view, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so the shared handler can tell which check box was chosen
        // from its id.
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceInfo = Utils.findRequiredViewAsType(source, R.id.tv_balance_info, "field 'tvBalanceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechat_pay, "field 'cbWechatPay' and method 'onViewClicked'");
    target.cbWechatPay = Utils.castView(view, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_bank_pay, "field 'cbBankPay' and method 'onViewClicked'");
    target.cbBankPay = Utils.castView(view, R.id.cb_bank_pay, "field 'cbBankPay'", CheckBox.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
    target.tvAlipayInfo = Utils.findRequiredViewAsType(source, R.id.tv_alipay_info, "field 'tvAlipayInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    OPayActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these views fails with a NullPointerException, so
    // views must not be used after unbind.
    target.payAmount = null;
    target.payCountdown = null;
    target.btnGoPay = null;
    target.tlToolbar = null;
    target.cbBalance = null;
    target.tvBalanceInfo = null;
    target.cbAlipay = null;
    target.cbWechatPay = null;
    target.cbBankPay = null;
    target.tvBankInfo = null;
    target.tvAlipayInfo = null;

    // Removing the listeners drops their references to the old target, so the views no longer keep
    // the activity alive.
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
