/*
 * Pages a fixed list of fragments with titles for a ViewPager. It shows and hides them through a
 * separate FragmentManager rather than letting pages be torn down. getItem gives each fragment an
 * id argument equal to its position as a string, and getCount and getPageTitle read the lists by
 * that same index. destroyItem hides the fragment at a position instead of removing it.
 */
package com.evvivia.nftea.adapter.shop;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
       private List<Fragment> mFragmentList;
       private FragmentManager fragmentManager;

       private List<String> mTitles;//标题列表

       @Override
       public CharSequence getPageTitle(int position) {
           // Titles are matched to fragments by index, so the title list must be at least as long
           // as the fragment list.
           return mTitles.get(position);
       }

       public ViewPagerAdapter(FragmentManager fm, FragmentManager fragmentManager) {
           super(fm);
           this.fragmentManager = fragmentManager;
       }

       public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, List<String> title) {
           super(fragmentManager);
           this.fragmentManager = fragmentManager;
           mFragmentList = fragmentList;
           mTitles = title;
       }

       @Override
       public Fragment getItem(int position) {
           Fragment fragment = mFragmentList.get(position);
           Bundle bundle = new Bundle();
           // The position becomes a string argument; position 2 gives id "2".
           bundle.putString("id", position + "");
           fragment.setArguments(bundle);
           return fragment;
       }

       @Override
       public int getCount() {
           return mFragmentList.size();
       }

       @Override
       public Object instantiateItem(ViewGroup container, int position) {
           Fragment fragment = (Fragment) super.instantiateItem(container, position);
           // Shows the fragment returned by the base class, which may be one that destroyItem hid
           // earlier.
           fragmentManager.beginTransaction().show(fragment).commit();
           return fragment;
       }

       @Override
       public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
           // Hide the fragment instead of destroying it
           Fragment fragment = mFragmentList.get(position);
           // Hiding keeps the fragment in the manager, so its state survives when the page leaves
           // the screen. The base class destroyItem is never called.
           fragmentManager.beginTransaction().hide(fragment).commit();
         }
   }
