/*
 * Connects the seven annotated view fields of NFTGiveActivity to their views in the layout and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root. The two-argument constructor finds each id under the given root and casts the view
 * to the field's declared type. unbind may run only once: it drops the stored activity and then
 * nulls every field it set.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTGiveActivity_ViewBinding implements Unbinder {
    private NFTGiveActivity target;

    public NFTGiveActivity_ViewBinding(NFTGiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NFTGiveActivity_ViewBinding(NFTGiveActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        // The quoted field name labels the view in the error raised if this id is not found as the
        // expected type.
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
        target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        NFTGiveActivity target = this.target;
        // Reading and clearing target before nulling the fields makes a repeated unbind fail at
        // once with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutBack = null;
        target.imgGoods = null;
        target.txtTitle = null;
        target.txtNumber = null;
        target.txtCommit = null;
        target.edtAddress = null;
        target.txtCompany = null;
    }
}
