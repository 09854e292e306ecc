/*
 * Connects the invite activity's nine view fields to views found by id, either in the decor view
 * or in a given root, and clears all of them on unbind. Each lookup throws immediately if its id
 * is absent from the layout or the view has an unexpected type.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTInviteActivity_ViewBinding implements Unbinder {
    private NFTInviteActivity target;

    public NFTInviteActivity_ViewBinding(NFTInviteActivity target) {
        // Uses the decor view, so this must run after the layout from getLayoutResId has been set.
        this(target, target.getWindow().getDecorView());
    }

    public NFTInviteActivity_ViewBinding(NFTInviteActivity target, View source) {
        this.target = target;

        // Each field is looked up on its own, so the order does not matter; a missing id stops
        // construction with an error naming that field.
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.llayoutShareView = Utils.findRequiredViewAsType(source, R.id.llayout_share_view, "field 'llayoutShareView'", LinearLayout.class);
        target.ivInvitePoster = Utils.findRequiredViewAsType(source, R.id.iv_invite_poster, "field 'ivInvitePoster'", ImageView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        target.llyoutWx = Utils.findRequiredViewAsType(source, R.id.llyout_wx, "field 'llyoutWx'", LinearLayout.class);
        target.llyoutFriend = Utils.findRequiredViewAsType(source, R.id.llyout_friend, "field 'llyoutFriend'", LinearLayout.class);
        target.llyoutSaveImg = Utils.findRequiredViewAsType(source, R.id.llyout_save_img, "field 'llyoutSaveImg'", LinearLayout.class);
        target.viewInviteRecords = Utils.findRequiredViewAsType(source, R.id.tv_view_invite_records, "field 'viewInviteRecords'", TextView.class);

    }

    @Override
    public void unbind() {
        NFTInviteActivity target = this.target;
        // Clearing the target first makes a repeated unbind fail here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; code that reads these
        // fields afterwards gets null.
        target.llyoutBack = null;
        target.llayoutShareView = null;
        target.ivInvitePoster = null;
        target.ivQrcode = null;
        target.tvInviteCode = null;
        target.llyoutWx = null;
        target.llyoutFriend = null;
        target.llyoutSaveImg = null;
        target.viewInviteRecords = null;
    }
}
