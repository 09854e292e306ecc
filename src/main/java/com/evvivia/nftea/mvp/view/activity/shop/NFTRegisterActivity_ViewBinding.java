/*
 * Binds each @BindView field of NFTRegisterActivity to its view and clears them again on unbind.
 * The one-argument constructor binds against the window's decor view, so it must run after the
 * content view has been set.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTRegisterActivity_ViewBinding implements Unbinder {
    private NFTRegisterActivity target;

    public NFTRegisterActivity_ViewBinding(NFTRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NFTRegisterActivity_ViewBinding(NFTRegisterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type, so a layout mismatch shows at bind time instead of as a null
        // field later.
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.txtGetCode = Utils.findRequiredViewAsType(source, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
        target.edtPsd = Utils.findRequiredViewAsType(source, R.id.edt_psd, "field 'edtPsd'", EditText.class);
        target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edt_invite_code, "field 'edtInviteCode'", EditText.class);
        target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txtRegister'", TextView.class);
    }

    @Override
    public void unbind() {
        NFTRegisterActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbind.
        target.llyoutBack = null;
        target.edtUsername = null;
        target.edtCode = null;
        target.txtGetCode = null;
        target.edtPsd = null;
        target.edtInviteCode = null;
        target.txtRegister = null;
    }
}
