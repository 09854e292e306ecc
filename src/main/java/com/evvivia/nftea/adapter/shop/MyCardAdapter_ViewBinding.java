/*
 * Binds the card image and title views into MyCardAdapter and clears both on unbind.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class MyCardAdapter_ViewBinding implements Unbinder {
    private MyCardAdapter target;

    public MyCardAdapter_ViewBinding(MyCardAdapter target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws here, at bind time, rather than later in
        // convert.
        target.ivCardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'ivCardImage'", ImageView.class);
        target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'tvCardTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCardAdapter target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCardImage = null;
        target.tvCardTitle = null;
    }
}
