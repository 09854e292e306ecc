/*
 * Hosts the order list as five swipeable tabs: one for all orders, then one for each status
 * filter. initView builds a title list and a fragment list in the same order, attaches the tab
 * strip to the pager, and sets an adapter that serves both lists by index. Each fragment is
 * created with the status name it should filter by, with an empty string for the all-orders tab.
 * Only the back button does anything in initListener; the tab and page callbacks have empty
 * bodies.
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
import com.evvivia.nftea.entity.shop.NFTOrderDetailBean;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTOrderListNewFragment;

import java.util.ArrayList;
import java.util.List;

public class NFTOrderListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.view)
    ViewPager mViewPager;


    /**
     * Filled in initView and read by the adapter; index i here must match index i in mTitleList.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles in Chinese: all, awaiting payment, granting, completed and redeemed.
     */
    private List<String> mTitleList;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        mTitleList = new ArrayList<>();
        mTitleList.add("全部");
        mTitleList.add("待付款");
        mTitleList.add("授予中");
        mTitleList.add("已完成");
        mTitleList.add("已兑换");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager runs before the adapter exists; TabLayout picks up the adapter that
        // is set later and builds one tab per page title.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);

        // The empty status string stands for the all-orders tab. The other tabs pass enum constant
        // names such as unpaid, the same values the detail screen compares against. The completed
        // tab uses granted, and the redeemed tab uses destroyed.
        mFragmentList.add(NFTOrderListNewFragment.newInstance(""));
        mFragmentList.add(NFTOrderListNewFragment.newInstance(NFTOrderDetailBean.Status.unpaid.name()));
        mFragmentList.add(NFTOrderListNewFragment.newInstance(NFTOrderDetailBean.Status.granting.name()));
        mFragmentList.add(NFTOrderListNewFragment.newInstance(NFTOrderDetailBean.Status.granted.name()));
        mFragmentList.add(NFTOrderListNewFragment.newInstance(NFTOrderDetailBean.Status.destroyed.name()));

        FragmentManager fm = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fm);
        // The adapter is set only after both lists are full, so getCount is already 5 when the
        // pager first lays out.
        mViewPager.setAdapter(adapter);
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

        //添加tab切换监听事件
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
    public int getLayoutResId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Non-static, so it reads the activity's lists directly. getItem returns the prebuilt
     * fragments rather than creating new ones.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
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
            // Throws if mTitleList has fewer entries than mFragmentList, since getCount follows
            // the fragment list.
            return mTitleList.get(position);
        }
    }
}
