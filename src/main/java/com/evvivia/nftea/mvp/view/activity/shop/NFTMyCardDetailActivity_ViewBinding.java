/*
 * Binds the eight views that the card detail screen fills to the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given root. Each lookup throws, naming the field, when its id is absent or the view
 * is of another type. The layout must therefore hold all eight ids before the activity can bind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTMyCardDetailActivity_ViewBinding implements Unbinder {
    private NFTMyCardDetailActivity target;

    @UiThread
    public NFTMyCardDetailActivity_ViewBinding(NFTMyCardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTMyCardDetailActivity_ViewBinding(NFTMyCardDetailActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBg'", ImageView.class);
        target.txtValidDate = Utils.findRequiredViewAsType(source, R.id.txt_valid_date, "field 'txtValidDate'", TextView.class);
        target.txtValidTimes = Utils.findRequiredViewAsType(source, R.id.txt_valid_times, "field 'txtValidTimes'", TextView.class);
        target.imgYxFlag = Utils.findRequiredViewAsType(source, R.id.img_yx_benefit_flag, "field 'imgYxFlag'", ImageView.class);
        target.imgDiscountFlag = Utils.findRequiredViewAsType(source, R.id.img_discount_benefit_flag, "field 'imgDiscountFlag'", ImageView.class);
        target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFTMyCardDetailActivity target = this.target;
        // Because target is cleared before the fields, a repeated unbind throws here instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutBack = null;
        target.txtTitle = null;
        target.ivBg = null;
        target.txtValidDate = null;
        target.txtValidTimes = null;
        target.imgYxFlag = null;
        target.imgDiscountFlag = null;
        target.txtDiscount = null;
    }
}
