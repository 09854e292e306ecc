/*
 * Connects OAfterSaleDetailsActivity's annotated fields to views in its layout and routes clicks
 * on six of those views to onViewClicked. The constructor looks up each view by id and throws if a
 * required view is missing or has the wrong type. It also keeps its own references to the
 * clickable views. unbind may be called only once: it nulls the activity's fields and removes the
 * click listeners through those kept references.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.AfterSaleGoodsListView;

public class OAfterSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OAfterSaleDetailsActivity target;

  /**
   * This field and the next five hold the clickable views apart from the activity's fields, so
   * unbind can still clear their listeners after nulling those fields.
   */
  private View tvCallCustomerServiceView;

  private View tvApplicationCanceledView;

  private View tvModifyApplicationView;

  private View tvAgreeCancelView;

  private View tlNegotiateHistoryView;

  private View tvLogisticsView;

  public OAfterSaleDetailsActivity_ViewBinding(OAfterSaleDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public OAfterSaleDetailsActivity_ViewBinding(final OAfterSaleDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity's field, kept in the
    // matching field here, then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.tvAfterSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_status, "field 'tvAfterSaleStatus'", TextView.class);
    target.tvAfterSaleCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_close_time, "field 'tvAfterSaleCloseTime'", TextView.class);
    // The description names both the field and the method because this view feeds both. castView
    // then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_call_customer_service, "field 'tvCallCustomerService' and method 'onViewClicked'");
    target.tvCallCustomerService = Utils.castView(view, R.id.tv_call_customer_service, "field 'tvCallCustomerService'", TextView.class);
    tvCallCustomerServiceView = view;
    // DebouncingOnClickListener drops clicks that arrive before its shared enable flag is reset on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_application_canceled, "field 'tvApplicationCanceled' and method 'onViewClicked'");
    target.tvApplicationCanceled = Utils.castView(view, R.id.tv_application_canceled, "field 'tvApplicationCanceled'", TextView.class);
    tvApplicationCanceledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_application, "field 'tvModifyApplication' and method 'onViewClicked'");
    target.tvModifyApplication = Utils.castView(view, R.id.tv_modify_application, "field 'tvModifyApplication'", TextView.class);
    tvModifyApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_cancel, "field 'tvAgreeCancel' and method 'onViewClicked'");
    target.tvAgreeCancel = Utils.castView(view, R.id.tv_agree_cancel, "field 'tvAgreeCancel'", TextView.class);
    tvAgreeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    // The field name and the id name differ here; the binding goes by the id, and the type check
    // is against TextView.
    target.tvRefundTotalNumber = Utils.findRequiredViewAsType(source, R.id.rv_refund_total_number, "field 'tvRefundTotalNumber'", TextView.class);
    target.tvRefundApplyForTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_for_time, "field 'tvRefundApplyForTime'", TextView.class);
    target.tvRefundOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_number, "field 'tvRefundOrderNumber'", TextView.class);
    target.tvAfterContent = Utils.findRequiredViewAsType(source, R.id.tv_after_content, "field 'tvAfterContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tl_negotiate_history, "field 'tlNegotiateHistory' and method 'onViewClicked'");
    target.tlNegotiateHistory = Utils.castView(view, R.id.tl_negotiate_history, "field 'tlNegotiateHistory'", TextView.class);
    tlNegotiateHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.rlRefundAmountLayout = Utils.findRequiredViewAsType(source, R.id.rl_refund_amount_layout, "field 'rlRefundAmountLayout'", RelativeLayout.class);
    target.tvRefundWhereToReturn = Utils.findRequiredViewAsType(source, R.id.tv_refund_where_to_return, "field 'tvRefundWhereToReturn'", TextView.class);
    target.tvRefundGotoAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_goto_amount, "field 'tvRefundGotoAmount'", TextView.class);
    target.rlRefundGotoLayout = Utils.findRequiredViewAsType(source, R.id.rl_refund_goto_layout, "field 'rlRefundGotoLayout'", RelativeLayout.class);
    target.llRefundSuccessLayout = Utils.findRequiredViewAsType(source, R.id.ll_refund_success_layout, "field 'llRefundSuccessLayout'", LinearLayout.class);
    target.llAfterContentPrompt = Utils.findRequiredViewAsType(source, R.id.ll_after_content_prompt, "field 'llAfterContentPrompt'", LinearLayout.class);
    // After this last lookup, every @BindView field of the activity is non-null.
    target.afterSaleGoodsListView = Utils.findRequiredViewAsType(source, R.id.afterSaleGoodsListView, "field 'afterSaleGoodsListView'", AfterSaleGoodsListView.class);
  }

  @Override
  public void unbind() {
    OAfterSaleDetailsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all its bound views.
    target.msvStatusView = null;
    target.tlToolbar = null;
    target.tvAfterSaleStatus = null;
    target.tvAfterSaleCloseTime = null;
    target.tvCallCustomerService = null;
    target.tvApplicationCanceled = null;
    target.tvModifyApplication = null;
    target.tvAgreeCancel = null;
    target.tvRefundReason = null;
    target.tvRefundPrice = null;
    target.tvRefundTotalNumber = null;
    target.tvRefundApplyForTime = null;
    target.tvRefundOrderNumber = null;
    target.tvAfterContent = null;
    target.tlNegotiateHistory = null;
    target.tvLogistics = null;
    target.tvRefundAmount = null;
    target.rlRefundAmountLayout = null;
    target.tvRefundWhereToReturn = null;
    target.tvRefundGotoAmount = null;
    target.rlRefundGotoLayout = null;
    target.llRefundSuccessLayout = null;
    target.llAfterContentPrompt = null;
    target.afterSaleGoodsListView = null;

    // Each listener captures the activity, so clearing it both stops clicks from reaching
    // onViewClicked and drops that reference.
    tvCallCustomerServiceView.setOnClickListener(null);
    tvCallCustomerServiceView = null;
    tvApplicationCanceledView.setOnClickListener(null);
    tvApplicationCanceledView = null;
    tvModifyApplicationView.setOnClickListener(null);
    tvModifyApplicationView = null;
    tvAgreeCancelView.setOnClickListener(null);
    tvAgreeCancelView = null;
    tlNegotiateHistoryView.setOnClickListener(null);
    tlNegotiateHistoryView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
  }
}
