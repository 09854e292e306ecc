/*
 * Looks up the login activity's eleven view fields by id in a root view and assigns them, then
 * sets them back to null on unbind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTLoginActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so the fields can be cleared; null afterwards marks the binding as used
     * up.
     */
    private NFTLoginActivity target;

    public NFTLoginActivity_ViewBinding(NFTLoginActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NFTLoginActivity_ViewBinding(NFTLoginActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so a layout change that drops or retypes one of these views fails at
        // bind time.
        target.txtLogin = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txtLogin'", TextView.class);
        target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txtRegister'", TextView.class);
        target.txtPsdLogin = Utils.findRequiredViewAsType(source, R.id.txt_psd_login, "field 'txtPsdLogin'", TextView.class);
        target.txtCodeLogin = Utils.findRequiredViewAsType(source, R.id.txt_code_login, "field 'txtCodeLogin'", TextView.class);
        target.txtGetCode = Utils.findRequiredViewAsType(source, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);

        target.rlyoutCode = Utils.findRequiredViewAsType(source, R.id.rlyout_code, "field 'rlyoutCode'", RelativeLayout.class);
        target.rlyoutPsd = Utils.findRequiredViewAsType(source, R.id.rlyout_psd, "field 'rlyoutPsd'", RelativeLayout.class);

        target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
        target.edtPsd = Utils.findRequiredViewAsType(source, R.id.edt_psd, "field 'edtPsd'", EditText.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.imgEye = Utils.findRequiredViewAsType(source, R.id.img_eye, "field 'imgEye'", ImageView.class);
    }

    @Override
    public void unbind() {
        NFTLoginActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the countdown timer's null checks on txtGetCode keep late ticks from
        // touching a released view.
        target.txtLogin = null;
        target.txtRegister = null;
        target.txtPsdLogin = null;
        target.txtCodeLogin = null;
        target.txtGetCode = null;
        target.rlyoutCode = null;
        target.rlyoutPsd = null;
        target.edtUsername = null;
        target.edtPsd = null;
        target.edtCode = null;
        target.imgEye = null;
    }
}
