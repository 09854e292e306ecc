/*
 * Fills and clears AddressListAdapter's annotated view fields for ButterKnife. The constructor
 * looks up each id in the given row view as the declared widget type and writes the result into
 * the adapter. unbind nulls the stored target and every field. The constructor must run before
 * unbind, and unbind works only once per binding object.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class AddressListAdapter_ViewBinding implements Unbinder {
  private AddressListAdapter target;

  public AddressListAdapter_ViewBinding(AddressListAdapter target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view as the named widget type; the quoted
    // field name only appears in the error raised when a lookup fails.
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_item_edit, "field 'txtEdit'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_item_delete, "field 'txtDelete'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtName'", TextView.class);
    target.txtPhonenumber = Utils.findRequiredViewAsType(source, R.id.txt_item_phonenumber, "field 'txtPhonenumber'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_item_address, "field 'txtAddress'", TextView.class);
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_item_select, "field 'txtSelect'", TextView.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_item_default, "field 'imgDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEdit = null;
    target.txtDelete = null;
    target.txtName = null;
    target.txtPhonenumber = null;
    target.txtAddress = null;
    target.txtSelect = null;
    target.selectLayout = null;
    target.imgDefault = null;
  }
}
