/*
 * Connects MCarFragment to its inflated layout: the constructor finds fifteen views by resource id
 * in the source view and stores them in the fragment's fields, and unbind clears those fields
 * again. Six of the views also get a debouncing click listener. Each listener passes the clicked
 * view to the single target.onViewClicked, so the fragment must tell them apart by id. Those six
 * views are also kept in fields here so unbind can detach their listeners, and unbind may run only
 * once per binding.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class MCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; unbind sets this to null, and a null here means the
   * bindings were already cleared.
   */
  private MCarFragment target;

  /**
   * Kept only so unbind can remove the click listener from the settlement checkbox; the other five
   * View fields below do the same for their own views.
   */
  private View cbSettlementLayoutView;

  private View cbMoveAllView;

  private View tvMoveCollectionView;

  private View tvDeleteCartView;

  private View cbAccountsAllView;

  private View tvClearFailProductView;

  public MCarFragment_ViewBinding(final MCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, and the quoted field name appears in the message, so a layout mismatch fails
    // at bind time rather than as a later null dereference.
    target.rvFailRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fail_recycler_view, "field 'rvFailRecyclerView'", RecyclerView.class);
    target.rvCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cart_recycler_view, "field 'rvCartRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first so one reference can be cast into the fragment's field and
    // also kept for the listener; the message names both the field and the onViewClicked method
    // that depend on this id.
    view = Utils.findRequiredView(source, R.id.cb_settlement_layout, "field 'cbSettlementLayout' and method 'onViewClicked'");
    target.cbSettlementLayout = Utils.castView(view, R.id.cb_settlement_layout, "field 'cbSettlementLayout'", CheckBox.class);
    cbSettlementLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a very fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.llManagerCartLayout = Utils.findRequiredViewAsType(source, R.id.ll_manager_cart_layout, "field 'llManagerCartLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_move_all, "field 'cbMoveAll' and method 'onViewClicked'");
    target.cbMoveAll = Utils.castView(view, R.id.cb_move_all, "field 'cbMoveAll'", CheckBox.class);
    cbMoveAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move_collection, "field 'tvMoveCollection' and method 'onViewClicked'");
    target.tvMoveCollection = Utils.castView(view, R.id.tv_move_collection, "field 'tvMoveCollection'", TextView.class);
    tvMoveCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tvDeleteCart but the id is tv_delete; the lookup uses the id and the message
    // uses the field name, so both must stay paired if either is renamed.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDeleteCart' and method 'onViewClicked'");
    target.tvDeleteCart = Utils.castView(view, R.id.tv_delete, "field 'tvDeleteCart'", TextView.class);
    tvDeleteCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_accounts_all, "field 'cbAccountsAll' and method 'onViewClicked'");
    target.cbAccountsAll = Utils.castView(view, R.id.cb_accounts_all, "field 'cbAccountsAll'", CheckBox.class);
    cbAccountsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.llAccountsLayout = Utils.findRequiredViewAsType(source, R.id.ll_accounts_layout, "field 'llAccountsLayout'", LinearLayout.class);
    target.rlFailProductLayout = Utils.findRequiredViewAsType(source, R.id.rl_fail_product_layout, "field 'rlFailProductLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_fail_product, "field 'tvClearFailProduct' and method 'onViewClicked'");
    target.tvClearFailProduct = Utils.castView(view, R.id.tv_clear_fail_product, "field 'tvClearFailProduct'", TextView.class);
    tvClearFailProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MCarFragment target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as spent from this point on.
    this.target = null;

    target.rvFailRecyclerView = null;
    target.rvCartRecyclerView = null;
    target.cbSettlementLayout = null;
    target.tlToolbar = null;
    target.llManagerCartLayout = null;
    target.cbMoveAll = null;
    target.tvMoveCollection = null;
    target.tvDeleteCart = null;
    target.cbAccountsAll = null;
    target.tvTotalPrice = null;
    target.msvStatusView = null;
    target.srlRefreshLayout = null;
    target.llAccountsLayout = null;
    target.rlFailProductLayout = null;
    target.tvClearFailProduct = null;

    // The anonymous listeners capture the constructor's final target directly, so nulling
    // this.target alone would leave these views holding the fragment; removing each listener
    // breaks that link.
    cbSettlementLayoutView.setOnClickListener(null);
    cbSettlementLayoutView = null;
    cbMoveAllView.setOnClickListener(null);
    cbMoveAllView = null;
    tvMoveCollectionView.setOnClickListener(null);
    tvMoveCollectionView = null;
    tvDeleteCartView.setOnClickListener(null);
    tvDeleteCartView = null;
    cbAccountsAllView.setOnClickListener(null);
    cbAccountsAllView = null;
    tvClearFailProductView.setOnClickListener(null);
    tvClearFailProductView = null;
  }
}
