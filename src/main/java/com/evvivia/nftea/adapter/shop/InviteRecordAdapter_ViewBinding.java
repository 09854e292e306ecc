/*
 * Looks up the four invite row views by id, assigns them to InviteRecordAdapter's fields, and
 * clears them on unbind. ButterKnife.bind locates this class through the target's class name.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteRecordAdapter_ViewBinding implements Unbinder {
    private InviteRecordAdapter target;

    public InviteRecordAdapter_ViewBinding(InviteRecordAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
        target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_item_nickname, "field 'txtNickname'", TextView.class);
        target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_item_mobile, "field 'txtMobile'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteRecordAdapter target = this.target;
        // A second unbind fails instead of quietly nulling a target that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.txtNickname = null;
        target.txtMobile = null;
        target.txtTime = null;
    }
}
