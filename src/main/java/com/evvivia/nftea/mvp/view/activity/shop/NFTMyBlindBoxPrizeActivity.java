/*
 * Shows the user's blind box prizes in three tabs backed by a ViewPager. initView builds a title
 * list and three NFTMyBlindBoxPrizeFragment pages: one for "all" and one for each of the goods and
 * card PrizeType names. The private adapter serves both lists by the same index, so titles and
 * fragments must stay the same length and order. The tab layout takes its tab labels from the
 * adapter's page titles.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTMyBlindBoxPrizeFragment;

import java.util.ArrayList;
import java.util.List;

public class NFTMyBlindBoxPrizeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.view)
    ViewPager mViewPager;

    private List<String> mTitleList;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_blind_box_prizes;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        mTitleList = new ArrayList<>();
        mTitleList.add("全部");
        mTitleList.add("数字茶");
        mTitleList.add("权益卡");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //设置tabLayout标题
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);

        // Positions 0 to 2 must line up with the titles above: "all" first, then goods, then card.
        mFragmentList.add(NFTMyBlindBoxPrizeFragment.newInstance("all"));
        mFragmentList.add(NFTMyBlindBoxPrizeFragment.newInstance(NFTBlindBoxPrizeBean.PrizeType.goods.name()));
        mFragmentList.add(NFTMyBlindBoxPrizeFragment.newInstance(NFTBlindBoxPrizeBean.PrizeType.card.name()));

        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager);
        mViewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();

        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * getItem returns the fragment already built at that index instead of creating a new one.
     * getPageTitle reads mTitleList at the same position, so a position past either list's end
     * throws IndexOutOfBoundsException.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

    }
}
