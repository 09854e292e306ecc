/*
 * Fills the ten view fields of the company certification form by looking each id up under a root
 * view, and nulls all ten on unbind. The two-argument constructor does the lookups, and the
 * one-argument form passes the activity's decor view as the root. Each lookup requires the view to
 * exist with the expected type, so a layout missing any of these ids fails as soon as binding
 * runs. unbind can run only once; a second call throws. Every field maps to the id of the same
 * name, except edtIdCode, which reads the view with id edt_code.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTCompanyIdentificationActivity_ViewBinding implements Unbinder {
    private NFTCompanyIdentificationActivity target;

    public NFTCompanyIdentificationActivity_ViewBinding(NFTCompanyIdentificationActivity target) {
        // The decor view is the root of the whole window, so every form field in the content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public NFTCompanyIdentificationActivity_ViewBinding(NFTCompanyIdentificationActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched type raises an exception that names the field, so a broken
        // layout shows up at binding time and not at first use.
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        // The field name and the id differ here: edtIdCode gets the view with id edt_code.
        target.edtIdCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtIdCode'", EditText.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
        target.edtRepresentative = Utils.findRequiredViewAsType(source, R.id.edt_representative, "field 'edtRepresentative'", EditText.class);
        target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
        target.edtScope = Utils.findRequiredViewAsType(source, R.id.edt_scope, "field 'edtScope'", EditText.class);
        target.edtTime = Utils.findRequiredViewAsType(source, R.id.edt_time, "field 'edtTime'", EditText.class);
        target.edtRegistrationAuthority = Utils.findRequiredViewAsType(source, R.id.edt_registration_authority, "field 'edtRegistrationAuthority'", EditText.class);
    }

    @Override
    public void unbind() {
        NFTCompanyIdentificationActivity target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an activity
        // that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields are nulled, so a later call fails at the
        // guard above.
        this.target = null;

        // All ten fields set in the constructor are nulled here, so the activity keeps no
        // references to its views after unbinding.
        target.llyoutBack = null;
        target.txtCommit = null;
        target.edtName = null;
        target.edtIdCode = null;
        target.edtAddress = null;
        target.edtRepresentative = null;
        target.edtType = null;
        target.edtScope = null;
        target.edtTime = null;
        target.edtRegistrationAuthority = null;
    }
}
