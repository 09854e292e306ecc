/*
 * Binds the four views of NFTGiveRecordActivity by id into its package-visible fields and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, so it
 * can run only after the activity's layout is set. Each lookup fails with an error naming the
 * field when the id is absent or the view has another type.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.evvivia.nftea.R;

public class NFTGiveRecordActivity_ViewBinding implements Unbinder {
    private NFTGiveRecordActivity target;

    @UiThread
    public NFTGiveRecordActivity_ViewBinding(NFTGiveRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTGiveRecordActivity_ViewBinding(NFTGiveRecordActivity target, View source) {
        this.target = target;
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);

        target.mTabLayout = Utils.findRequiredViewAsType(source,R.id.tabs,"field 'mTabLayout'",TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source,R.id.view,"field 'mViewPager'",ViewPager.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source,R.id.ctl_tab_layout,"field 'ctlTabLayout'",SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        NFTGiveRecordActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields stops the activity from holding the view tree after unbinding.
        target.llyoutBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.ctlTabLayout = null;
    }
}
