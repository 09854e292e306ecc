/*
 * Wires AWithdrawActivity's fields and click handlers to the views under the given root, which is
 * the window's decor view by default. Each required view must exist with its id, or binding fails
 * at once. A tap on the account text goes to showChooseArriveDialog. The confirm button and the
 * agreement text share onViewClicked, which tells them apart by view id. The three clickable views
 * are kept so that unbind can detach their listeners after nulling the activity's fields.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AWithdrawActivity_ViewBinding implements Unbinder {
  private AWithdrawActivity target;

  /**
   * Kept only so unbind can remove the listener set on each of these views.
   */
  private View chooseArriveClickView;

  private View okClickView;

  private View protocolClickView;

  public AWithdrawActivity_ViewBinding(AWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AWithdrawActivity_ViewBinding(final AWithdrawActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    View view;
    // This view is both stored in a field and given a listener, so it is looked up once and then
    // cast to its type.
    view = Utils.findRequiredView(source, R.id.tv_choose_arrive, "field 'tvChooseArrive' and method 'showChooseArriveDialog'");
    target.tvChooseArrive = Utils.castView(view, R.id.tv_choose_arrive, "field 'tvChooseArrive'", TextView.class);
    chooseArriveClickView = view;
    // DebouncingOnClickListener drops taps that follow too closely on one already being handled,
    // so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChooseArriveDialog();
      }
    });
    target.cetAmount = Utils.findRequiredViewAsType(source, R.id.cet_amount, "field 'cetAmount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWithdrawLayout = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_layout, "field 'llWithdrawLayout'", LinearLayout.class);
    target.llWithdrawingLayout = Utils.findRequiredViewAsType(source, R.id.ll_withdrawing_layout, "field 'llWithdrawingLayout'", LinearLayout.class);
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    AWithdrawActivity target = this.target;
    // Guards against unbinding twice: the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.tvChooseArrive = null;
    target.cetAmount = null;
    target.btnOk = null;
    target.cbProtocol = null;
    target.tvProtocol = null;
    target.llWithdrawLayout = null;
    target.llWithdrawingLayout = null;
    target.tvUserMoney = null;
    target.tvWithdrawMoney = null;

    // Clearing the listeners stops these views from calling into the activity after unbinding.
    chooseArriveClickView.setOnClickListener(null);
    chooseArriveClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
    protocolClickView.setOnClickListener(null);
    protocolClickView = null;
  }
}
