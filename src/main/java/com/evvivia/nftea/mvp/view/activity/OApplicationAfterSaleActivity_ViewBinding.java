/*
 * Butter Knife view binding for the apply-for-after-sale screen. The constructor looks up each
 * required view by id and assigns it to the activity's fields. It also gives the refund-reason
 * view a debouncing click listener that calls showRefundReasonDialog. unbind runs only once: it
 * clears the fields, removes that listener and drops the saved view reference.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.UserInfoView;

public class OApplicationAfterSaleActivity_ViewBinding implements Unbinder {
  private OApplicationAfterSaleActivity target;

  /**
   * Held separately so unbind can detach the click listener after the activity's field has been
   * nulled.
   */
  private View uivRefundReasonView;

  public OApplicationAfterSaleActivity_ViewBinding(OApplicationAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OApplicationAfterSaleActivity_ViewBinding(final OApplicationAfterSaleActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    // Looks the view up once and then casts it, because the same view is needed both as the field
    // value and as the click target.
    view = Utils.findRequiredView(source, R.id.uiv_refund_reason, "field 'uivRefundReason' and method 'showRefundReasonDialog'");
    target.uivRefundReason = Utils.castView(view, R.id.uiv_refund_reason, "field 'uivRefundReason'", UserInfoView.class);
    uivRefundReasonView = view;
    // The debouncing listener blocks rapid repeat clicks, so several taps in quick succession open
    // the reason dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRefundReasonDialog();
      }
    });
    target.rvImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_recycler_view, "field 'rvImageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OApplicationAfterSaleActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.rvRecyclerView = null;
    target.uivRefundReason = null;
    target.rvImageRecyclerView = null;

    // Removing the listener releases its reference to the activity captured by the anonymous
    // class.
    uivRefundReasonView.setOnClickListener(null);
    uivRefundReasonView = null;
  }
}
