/*
 * Binds the three views that OOrderManagerActivity declares with @BindView. It looks up each id in
 * a source view, which defaults to the activity's decor view, and casts the result to the field's
 * type. unbind nulls those fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class OOrderManagerActivity_ViewBinding implements Unbinder {
    private OOrderManagerActivity target;

    public OOrderManagerActivity_ViewBinding(OOrderManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OOrderManagerActivity_ViewBinding(OOrderManagerActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing from the layout
        // or the view has a different type.
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", SlidingTabLayout.class);
        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OOrderManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes a repeated unbind fail at the null check
        // above.
        this.target = null;

        target.ctlTabLayout = null;
        target.tlToolbar = null;
        target.vpViewPager = null;
    }
}
