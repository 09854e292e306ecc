/*
 * Copies the annotated view fields of a ProductClassificationView from a source view and clears
 * them again on unbind. The one-argument constructor searches the target itself. Each lookup fails
 * with an exception naming the field when the id is missing or the view has the wrong type.
 * rbSales is not assigned here.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.MyRadioGroup;
import com.evvivia.nftea.R;

public class ProductClassificationView_ViewBinding implements Unbinder {
  private ProductClassificationView target;

  public ProductClassificationView_ViewBinding(ProductClassificationView target) {
    this(target, target);
  }

  public ProductClassificationView_ViewBinding(ProductClassificationView target, View source) {
    this.target = target;

    target.mrgSortRadioGroup = Utils.findRequiredViewAsType(source, R.id.mrg_group, "field 'mrgSortRadioGroup'", MyRadioGroup.class);
    target.vLineOne = Utils.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.vLineTwo = Utils.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.vLineThree = Utils.findRequiredView(source, R.id.v_line_three, "field 'vLineThree'");
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ProductClassificationView target = this.target;
    // The target is nulled on the first unbind, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrgSortRadioGroup = null;
    target.vLineOne = null;
    target.vLineTwo = null;
    target.vLineThree = null;
    target.rbPrice = null;
  }
}
