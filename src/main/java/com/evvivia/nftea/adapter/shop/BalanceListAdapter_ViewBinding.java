/*
 * Writes BalanceListAdapter's four annotated view fields from a row view for ButterKnife and
 * clears them on unbind. Each lookup requires its id to resolve to a TextView. Because unbind
 * nulls target before clearing the fields, a second call throws.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class BalanceListAdapter_ViewBinding implements Unbinder {
  private BalanceListAdapter target;

  public BalanceListAdapter_ViewBinding(BalanceListAdapter target, View source) {
    this.target = target;

    // The txt_item_account view goes into txtAmount.
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_item_account, "field 'txtAmount'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_item_type, "field 'txtType'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_title, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;
    target.txtType = null;
    target.txtTitle = null;
    target.txtTime = null;
  }
}
