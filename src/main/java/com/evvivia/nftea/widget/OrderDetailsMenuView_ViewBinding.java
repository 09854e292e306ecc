/*
 * Connects an OrderDetailsMenuView to its inflated layout. The constructor finds each of the nine
 * buttons by id, casts it to TextView, stores it in the matching target field and gives it a click
 * listener that forwards to onViewClicked. Each button is also kept in a private field so unbind
 * can remove exactly those listeners. unbind clears the target's fields and the stored views, and
 * can succeed only once because it sets target to null.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class OrderDetailsMenuView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private OrderDetailsMenuView target;

  /**
   * Each of these fields holds the button whose listener the constructor set, so unbind can detach
   * it without looking the view up again.
   */
  private View view2131297446;

  private View view2131297285;

  private View view2131297320;

  private View view2131297414;

  private View view2131297342;

  private View view2131297294;

  private View view2131297267;

  private View view2131297308;

  private View view2131297291;

  /**
   * Searches the target itself for the buttons, which works because init inflates the bar into
   * that view.
   */
  public OrderDetailsMenuView_ViewBinding(OrderDetailsMenuView target) {
    this(target, target);
  }

  public OrderDetailsMenuView_ViewBinding(final OrderDetailsMenuView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when source lacks the id, and castView
    // fails when the view is not a TextView, so a layout mismatch surfaces at bind time rather
    // than on first use.
    view = Utils.findRequiredView(source, R.id.tv_waiter, "field 'tvWaiter' and method 'onViewClicked'");
    target.tvWaiter = Utils.castView(view, R.id.tv_waiter, "field 'tvWaiter'", TextView.class);
    view2131297446 = view;
    // The listener passes the tapped view on, so onViewClicked can tell the buttons apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_ship, "field 'tvRemindShip' and method 'onViewClicked'");
    target.tvRemindShip = Utils.castView(view, R.id.tv_remind_ship, "field 'tvRemindShip'", TextView.class);
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lock_logistics, "field 'tvLockLogistics' and method 'onViewClicked'");
    target.tvLockLogistics = Utils.castView(view, R.id.tv_lock_logistics, "field 'tvLockLogistics'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
    target.tvConfirmReceipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_sale, "field 'tvAfterSale' and method 'onViewClicked'");
    target.tvAfterSale = Utils.castView(view, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onViewClicked'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_order, "field 'tvCommentOrder' and method 'onViewClicked'");
    target.tvCommentOrder = Utils.castView(view, R.id.tv_comment_order, "field 'tvCommentOrder'", TextView.class);
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsMenuView target = this.target;
    // A second call throws here instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so any later call fails the check above.
    this.target = null;

    target.tvWaiter = null;
    target.tvCancelOrder = null;
    target.tvGoPay = null;
    target.tvRemindShip = null;
    target.tvLockLogistics = null;
    target.tvConfirmReceipt = null;
    target.tvAfterSale = null;
    target.tvDeleteOrder = null;
    target.tvCommentOrder = null;

    // Each stored view loses its listener, so it no longer reaches the target, and then the
    // reference is dropped.
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
  }
}
