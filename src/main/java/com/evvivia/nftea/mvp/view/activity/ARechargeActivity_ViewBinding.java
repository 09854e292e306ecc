/*
 * Binds the recharge screen's views to the fields of an ARechargeActivity and sends clicks on the
 * pay button and the protocol text to the activity's onViewClicked. The constructor looks up each
 * view by id under a root view and fills the activity's fields. unbind undoes this by clearing
 * those fields and removing the two click listeners. Each binding can be unbound only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

/**
 * 充值界面
 */
public class ARechargeActivity_ViewBinding implements Unbinder {
  private ARechargeActivity target;

  /**
   * Holds the two clickable views so that unbind can remove their listeners after the activity's
   * own fields have been cleared.
   */
  private View viewBtnPay;
  private View viewTvProtocol;

  public ARechargeActivity_ViewBinding(ARechargeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ARechargeActivity_ViewBinding(final ARechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.cetAmount = Utils.findRequiredViewAsType(source, R.id.cet_amount, "field 'cetAmount'", ClearEditText.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbWechatPay = Utils.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
    target.cbBankPay = Utils.findRequiredViewAsType(source, R.id.cb_bank_pay, "field 'cbBankPay'", CheckBox.class);
    // If the view is missing, the lookup throws, and this description goes into the message. The
    // text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap on pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // Goes to the same onViewClicked as the pay button, so that method has to tell the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ARechargeActivity target = this.target;
    // A second unbind throws here, because the next line nulls target the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.rvRecyclerView = null;
    target.cetAmount = null;
    target.cbAlipay = null;
    target.cbWechatPay = null;
    target.cbBankPay = null;
    target.btnPay = null;
    target.cbProtocol = null;
    target.tvProtocol = null;
    target.tvBankInfo = null;

    // Removing the listener stops later clicks from calling into an activity whose fields are now
    // null.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
