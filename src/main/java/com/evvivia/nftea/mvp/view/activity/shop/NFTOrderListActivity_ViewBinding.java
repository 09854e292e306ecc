/*
 * Connects NFTOrderListActivity's back button, tab strip and pager fields to the views with ids
 * llyout_back, tabs and view, and clears them on unbind. A second unbind throws
 * IllegalStateException, because the target reference is already null.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvivia.nftea.R;

public class NFTOrderListActivity_ViewBinding implements Unbinder {
    private NFTOrderListActivity target;

    @UiThread
    public NFTOrderListActivity_ViewBinding(NFTOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTOrderListActivity_ViewBinding(NFTOrderListActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        // The pager's id is "view"; a missing id, or a view that is not a ViewPager, makes
        // findRequiredViewAsType throw.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFTOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyoutBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
