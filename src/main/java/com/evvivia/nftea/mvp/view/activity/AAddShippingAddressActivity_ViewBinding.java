/*
 * Looks up the add-shipping-address screen's views in the given view tree and assigns them to the
 * activity's fields. It also attaches debounced click listeners that send taps on the delete text
 * to onDelAddress and taps on the area row to onAreaSelect. Every lookup is required, so a layout
 * missing one of these ids makes the constructor throw. unbind undoes both the fields and the
 * listeners, and a second call throws because the target has already been released.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AAddShippingAddressActivity_ViewBinding implements Unbinder {
  private AAddShippingAddressActivity target;

  /**
   * Holds the view the delete listener was attached to, so unbind can detach it after the
   * activity's own tvDelete field has been nulled.
   */
  private View tvDeleteClickView;

  private View llAreaLayoutClickView;

  public AAddShippingAddressActivity_ViewBinding(AAddShippingAddressActivity target) {
    // Searches the whole window decor view, so the activity's content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AAddShippingAddressActivity_ViewBinding(final AAddShippingAddressActivity target,
      View source) {
    this.target = target;

    target.sIsDefault = Utils.findRequiredViewAsType(source, R.id.s_is_default, "field 'sIsDefault'", Switch.class);
    View view;
    // A single lookup serves both the tvDelete field and the click binding; castView then checks
    // that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onDelAddress'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    // The debouncing listener filters out rapid repeat taps, so one burst of clicks gives one
    // onDelAddress call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelAddress();
      }
    });
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etRecipient = Utils.findRequiredViewAsType(source, R.id.et_recipient, "field 'etRecipient'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetailsAddress'", EditText.class);
    // ll_select_area has no field; the clicked view itself is passed on to onAreaSelect.
    view = Utils.findRequiredView(source, R.id.ll_select_area, "method 'onAreaSelect'");
    llAreaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaSelect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AAddShippingAddressActivity target = this.target;
    // The target is nulled right after this check, which makes unbind a one-shot: calling it again
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sIsDefault = null;
    target.tvDelete = null;
    target.tlToolbar = null;
    target.tvArea = null;
    target.etRecipient = null;
    target.etPhone = null;
    target.etDetailsAddress = null;

    // Listeners are removed before the references are dropped, so the views stop calling into an
    // activity that has released its bindings.
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    llAreaLayoutClickView.setOnClickListener(null);
    llAreaLayoutClickView = null;
  }
}
