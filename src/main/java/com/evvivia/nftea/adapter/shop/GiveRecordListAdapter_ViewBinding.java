/*
 * Fills GiveRecordListAdapter's eleven annotated view fields from a row view for ButterKnife and
 * clears them on unbind. Each lookup names the id, the adapter field it feeds, and the widget type
 * it must be. The texts are TextViews, both avatars are CircleImageViews, the copy icon is an
 * ImageView, and the sender and receiver blocks are LinearLayouts. The constructor has to run
 * first. unbind nulls target before the fields, so calling it twice throws IllegalStateException.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiveRecordListAdapter_ViewBinding implements Unbinder {
  private GiveRecordListAdapter target;

  public GiveRecordListAdapter_ViewBinding(GiveRecordListAdapter target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_title, "field 'txtTitle'", TextView.class);
    target.txtGivePerson = Utils.findRequiredViewAsType(source, R.id.txt_item_give_person, "field 'txtGivePerson'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
    target.txtHash = Utils.findRequiredViewAsType(source, R.id.txt_item_hash, "field 'txtHash'", TextView.class);
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_item_person, "field 'imgPerson'", CircleImageView.class);
    target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_item_copy, "field 'imgCopy'", ImageView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.class);
    // The to_user_avatar id feeds receiverAvatar, whose name differs from the id.
    target.receiverAvatar = Utils.findRequiredViewAsType(source, R.id.to_user_avatar, "field 'receiverAvatar'", CircleImageView.class);
    target.toUserName = Utils.findRequiredViewAsType(source, R.id.to_user_name, "field 'toUserName'", TextView.class);
    // Both layout ids must resolve, since convert sets the visibility of each block on every row.
    target.senderLayout = Utils.findRequiredViewAsType(source, R.id.sender_layout, "field 'senderLayout'", LinearLayout.class);
    target.receiverLayout = Utils.findRequiredViewAsType(source, R.id.receiver_layout, "field 'receiverLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiveRecordListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch a repeated unbind.
    this.target = null;

    target.txtTitle = null;
    target.txtGivePerson = null;
    target.txtTime = null;
    target.txtHash = null;
    target.imgPerson = null;
    target.imgCopy = null;
    target.typeTextView = null;
    target.receiverAvatar = null;
    target.toUserName = null;
    target.senderLayout = null;
    target.receiverLayout = null;
  }
}
