/*
 * Wires the image and title views of a blind box row into MyBlindBoxAdapter and nulls them on
 * unbind.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class MyBlindBoxAdapter_ViewBinding implements Unbinder {
    private MyBlindBoxAdapter target;

    public MyBlindBoxAdapter_ViewBinding(MyBlindBoxAdapter target, View source) {
        this.target = target;

        // Throws if box_image is absent or is not an ImageView.
        target.ivBoxImage = Utils.findRequiredViewAsType(source, R.id.box_image, "field 'ivBoxImage'", ImageView.class);
        target.tvBoxTitle = Utils.findRequiredViewAsType(source, R.id.box_title, "field 'tvBoxTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBlindBoxAdapter target = this.target;
        // Unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBoxImage = null;
        target.tvBoxTitle = null;
    }
}
