/*
 * Shows the NFT transfer record screen as three swipeable pages: all, transferred out and
 * transferred in. Each page is an NFTGiveRecordNewFragment created with the filter key "all",
 * "out" or "into". initView fills the title list and the fragment list in the same order and hands
 * them to the inner pager adapter, which reads them by index. It then links the sliding tab strip
 * to the pager, so tapping a tab and swiping stay in step. The presenter callbacks and the
 * pointer-capture override all have empty bodies.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTGiveRecordContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTGiveRecordPresenter;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTGiveRecordNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: NFT赠送记录
 */
public class NFTGiveRecordActivity extends BaseMvpActivity<NFTGiveRecordPresenter>
        implements NFTGiveRecordContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.view)
    ViewPager mViewPager;
    @BindView(R.id.ctl_tab_layout)
    SlidingTabLayout ctlTabLayout;

    /**
     * Titles and fragments are parallel lists: index i of one labels index i of the other. They
     * must be filled in the same order, and the title list must be at least as long as the
     * fragment list, since getCount counts fragments only.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_give_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        mTitleList.add("全部");
        mTitleList.add("转出");
        mTitleList.add("转入");
        mFragmentList.add(NFTGiveRecordNewFragment.newInstance("all"));
        mFragmentList.add(NFTGiveRecordNewFragment.newInstance("out"));
        mFragmentList.add(NFTGiveRecordNewFragment.newInstance("into"));

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),mFragmentList,mTitleList);
        mViewPager.setAdapter(viewPagerAdapter);

        // The adapter must already be on the pager, because the tab strip takes its tabs from the
        // pager's adapter; setCurrentTab(0) opens on the "all" page.
        ctlTabLayout.setViewPager(mViewPager);
        ctlTabLayout.setCurrentTab(0);

    }

    @Override
    public void initData() {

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
        // The material TabLayout gets a listener whose three callbacks are empty, so selecting a
        // tab on it does nothing here; page switching goes through ctlTabLayout.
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void complete() {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void getGiveRecordSuccess(List<NFTGiveRecordListBean> listBeans) {

    }

    @Override
    public void getGiveRecordFail(String msg) {

    }

    /**
     * Pager adapter over the activity's two lists; each position always returns the same fragment
     * instance held in mFragmentList, even when the state pager destroys and restores the page off
     * screen.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The list arguments are not stored; getItem, getCount and getPageTitle read the enclosing
         * activity's fields.
         */
        public ViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragmentList, List<String> titleList) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException for a position that has a fragment but no title.
            return mTitleList.get(position);
        }


    }

    @Override
    public NFTGiveRecordPresenter createPresenter() {
        return new NFTGiveRecordPresenter();
    }
}
