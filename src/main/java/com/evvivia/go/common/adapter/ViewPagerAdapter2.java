/*
 * Fragment pager with no tab titles; page count and order come straight from the held fragment
 * list.
 */
package com.evvivia.go.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter2 extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ViewPagerAdapter2(FragmentManager fm, List<Fragment> fragments) {
        // Only the current page is resumed, so BaseFragment subclasses load their data when first
        // shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
