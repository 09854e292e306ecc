/*
 * Binds the back row, tab layout and view pager of NFTMyBlindBoxPrizeActivity by id, and releases
 * them. Lookups go through Utils.findRequiredViewAsType, which fails with the field name when a
 * view is missing or has another type. The one-argument constructor searches the window's decor
 * view. unbind nulls the three fields, and calling it a second time throws IllegalStateException
 * because target is already cleared.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvivia.nftea.R;

public class NFTMyBlindBoxPrizeActivity_ViewBinding implements Unbinder {
    private NFTMyBlindBoxPrizeActivity target;

    public NFTMyBlindBoxPrizeActivity_ViewBinding(NFTMyBlindBoxPrizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NFTMyBlindBoxPrizeActivity_ViewBinding(NFTMyBlindBoxPrizeActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NFTMyBlindBoxPrizeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llyoutBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
