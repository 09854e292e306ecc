/*
 * Resolves the four text views of a message row into MyNewsAdapter's fields and nulls them on
 * unbind.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class MyNewsAdapter_ViewBinding implements Unbinder {
    private MyNewsAdapter target;

    public MyNewsAdapter_ViewBinding(MyNewsAdapter target, View source) {
        this.target = target;

        // All four are required TextViews. A view that is missing or of a different type throws,
        // with the quoted field name in the message.
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_item_type, "field 'txtType'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_item_time, "field 'txtTime'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_title, "field 'txtTitle'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_item_content, "field 'txtContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MyNewsAdapter target = this.target;
        // Unbinding a second time throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtType = null;
        target.txtTime = null;
        target.txtTitle = null;
        target.txtContent = null;
    }
}
