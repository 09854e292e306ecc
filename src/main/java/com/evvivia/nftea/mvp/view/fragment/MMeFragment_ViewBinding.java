/*
 * Wires the fragment's profile-page views to its fields. The constructor looks up each id in the
 * given root view and stores the cast result in the matching field of the target. unbind later
 * nulls those same fields, so the fragment keeps no view references once its view is gone. The
 * target field is the only state, and it marks whether this binding is still live.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MMeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private MMeFragment target;

    public MMeFragment_ViewBinding(MMeFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException, using the quoted field description in its
        // message, when the id is missing from source or the view has another type. A layout
        // change that drops or retypes one of these views therefore fails at bind time rather than
        // later.
        target.llyoutHeader = Utils.findRequiredViewAsType(source, R.id.llyout_header, "field 'llyoutHeader'", LinearLayout.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
        target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txtMobile'", TextView.class);
        target.txtAuthStatus = Utils.findRequiredViewAsType(source, R.id.txt_auth_status, "field 'txtAuthStatus'", TextView.class);
        target.txtWalletAddress = Utils.findRequiredViewAsType(source, R.id.txt_wallet_address, "field 'txtWalletAddress'", TextView.class);
        target.txtTeaHouse = Utils.findRequiredViewAsType(source, R.id.txt_tea_house, "field 'txtTeaHouse'", TextView.class);
        target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'txtOrder'", TextView.class);
        target.txtWallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txtWallet'", TextView.class);
        target.txtBlindBox = Utils.findRequiredViewAsType(source, R.id.txt_blind_box, "field 'txtBlindBox'", TextView.class);
        target.txtCards = Utils.findRequiredViewAsType(source, R.id.txt_cards, "field 'txtCards'", TextView.class);
        target.txtInvite = Utils.findRequiredViewAsType(source, R.id.txt_invite, "field 'txtInvite'", TextView.class);
        target.txtIdentification = Utils.findRequiredViewAsType(source, R.id.txt_identification, "field 'txtIdentification'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtNews = Utils.findRequiredViewAsType(source, R.id.txt_news, "field 'txtNews'", TextView.class);
        target.txtSetting = Utils.findRequiredViewAsType(source, R.id.txt_setting, "field 'txtSetting'", TextView.class);
    }

    @Override
    public void unbind() {
        MMeFragment target = this.target;
        // Clearing target first makes a second unbind fail loudly instead of nulling fields a
        // later binding on the same fragment may have set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutHeader = null;
        target.imgAvatar = null;
        target.txtNickname = null;
        target.txtMobile = null;
        target.txtAuthStatus = null;
        target.txtWalletAddress = null;
        target.txtTeaHouse = null;
        target.txtOrder = null;
        target.txtWallet = null;
        target.txtBlindBox = null;
        target.txtCards = null;
        target.txtInvite = null;
        target.txtIdentification = null;
        target.txtAddress = null;
        target.txtNews = null;
        target.txtSetting = null;
    }
}
