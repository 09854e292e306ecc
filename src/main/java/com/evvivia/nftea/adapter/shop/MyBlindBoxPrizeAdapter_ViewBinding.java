/*
 * Assigns the four prize row views to MyBlindBoxPrizeAdapter's fields by id and releases them on
 * unbind.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class MyBlindBoxPrizeAdapter_ViewBinding implements Unbinder {
    private MyBlindBoxPrizeAdapter target;

    public MyBlindBoxPrizeAdapter_ViewBinding(MyBlindBoxPrizeAdapter target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or has another type, and the message names the
        // field.
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_item_photo, "field 'imgPhoto'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtTitle'", TextView.class);
        // txt_item_pr holds the probability text that convert writes.
        target.txtGaiLv = Utils.findRequiredViewAsType(source, R.id.txt_item_pr, "field 'txtGaiLv'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBlindBoxPrizeAdapter target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPhoto = null;
        target.txtTitle = null;
        target.txtGaiLv = null;
        target.txtTime = null;
    }
}
