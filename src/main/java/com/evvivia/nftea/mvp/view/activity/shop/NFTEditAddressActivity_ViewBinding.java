/*
 * Connects each annotated view field of NFTEditAddressActivity to its view in the layout and
 * clears the fields again on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor looks up each id under the given root and casts the
 * view to the field's type. unbind drops the activity reference and nulls every bound field, so
 * after it the activity no longer holds these views.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTEditAddressActivity_ViewBinding implements Unbinder {
    private NFTEditAddressActivity target;

    public NFTEditAddressActivity_ViewBinding(NFTEditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NFTEditAddressActivity_ViewBinding(NFTEditAddressActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the quoted text, which is used to describe the view if
        // the id cannot be found with the expected type.
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtphonenumber = Utils.findRequiredViewAsType(source, R.id.edt_phonenumber, "field 'edtphonenumber'", EditText.class);
        target.edtArea = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'edtArea'", TextView.class);
        target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtAddress'", EditText.class);
        target.defaultSelectLayout = Utils.findRequiredViewAsType(source, R.id.default_layout, "field 'defaultSelectLayout'", LinearLayout.class);
        target.ickDefault = Utils.findRequiredViewAsType(source, R.id.ck_isdefault, "field 'ickDefault'", CheckBox.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        NFTEditAddressActivity target = this.target;
        // A second call finds the target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutBack = null;
        target.txtCommit = null;
        target.edtName = null;
        target.edtphonenumber = null;
        target.edtArea = null;
        target.imgArea = null;
        target.edtAddress = null;
        target.defaultSelectLayout = null;
        target.ickDefault = null;
        target.txtTitle = null;
    }
}
