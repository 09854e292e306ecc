/*
 * Binds the personal row, the company row and the back button of NFTIdentificationCenterActivity
 * by id, then clears them on unbind. When only the activity is passed, views are searched from its
 * window's decor view, so binding must come after the layout is set. A missing view or a view of
 * the wrong type fails at once, with the field named.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

/**
 * 功能描述：Activity视图控制类
 *
 */
public class NFTIdentificationCenterActivity_ViewBinding implements Unbinder {
    private NFTIdentificationCenterActivity target;

    @UiThread
    public NFTIdentificationCenterActivity_ViewBinding(NFTIdentificationCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTIdentificationCenterActivity_ViewBinding(NFTIdentificationCenterActivity target, View source) {
        this.target = target;

        target.rlyoutPersonal = Utils.findRequiredViewAsType(source, R.id.rlyout_personal, "field 'rlyoutPersonal'", RelativeLayout.class);
        target.rlyoutCompany = Utils.findRequiredViewAsType(source, R.id.rlyout_company, "field 'rlyoutCompany'", RelativeLayout.class);
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NFTIdentificationCenterActivity target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlyoutPersonal = null;
        target.rlyoutCompany = null;
        target.llyoutBack = null;
    }
}
