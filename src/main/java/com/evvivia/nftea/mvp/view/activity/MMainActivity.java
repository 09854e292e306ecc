/*
 * Hosts the main screen. A bottom tab bar switches among three fragments that share one container;
 * each is created on first use and then hidden or shown rather than replaced. Every switch is one
 * transaction: hide all existing fragments, add or show the chosen one, then apply a status-bar
 * style. After recreation, the fragments are looked up by tag so the restored instances are
 * reused. onNewIntent lets callers pick a tab through a "fragment_index" extra. Closing by back
 * press needs two presses within two seconds.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.fragment.MCategoryFragment;
import com.evvivia.nftea.mvp.view.fragment.MMeFragment;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTShopHomeFragment;
import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

public class MMainActivity extends BaseActivity {

    @BindView(R.id.tab_bottom_nav)
    AlphaTabsIndicator tabBottomNav;
    /**
     * Tab index shown by initView; it is not saved, so it is 0 again after recreation.
     */
    private int fragment_index = 0;

    private NFTShopHomeFragment mHomeFragment;
    private MCategoryFragment mCategoryFragment;
    private MMeFragment mMeFragment;

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * shows the toast.
     */
    private long mPressedTime = 0L;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mmain;
    }

    @Override
    public boolean isSetImmersionBar() {
        // False here because initView configures ImmersionBar itself.
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //状态栏与导航栏设为白色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // After recreation the FragmentManager already holds the earlier fragments. Without this
        // lookup the fields would be null, and setIndexSelected would add a second copy over the
        // restored one.
        if (savedInstanceState != null) {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            mHomeFragment = (NFTShopHomeFragment) mFragmentManager.findFragmentByTag("mHomeFragment");
            mCategoryFragment = (MCategoryFragment) mFragmentManager.findFragmentByTag("mCategoryFragment");
            mMeFragment = (MMeFragment) mFragmentManager.findFragmentByTag("mMeFragment");
        }
        setIndexSelected(fragment_index);
    }

    @Override
    public void initListener() {
        super.initListener();
        tabBottomNav.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int position) {
                setIndexSelected(position);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int fragmentIndex = intent.getIntExtra("fragment_index", -1);
        // -1 is the default when the extra is absent; only values from 0 to 3 pass the check.
        if (fragmentIndex > -1 && fragmentIndex < 4) {
            fragment_index = fragmentIndex;
            tabBottomNav.setTabCurrenItem(fragment_index);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds one transaction: hide every existing fragment, then add or show the fragment for
     * index. Only indexes 0, 1 and 2 have a case; any other value commits with everything hidden.
     */
    private void setIndexSelected(int index) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragmentAll(mFragmentTransaction);
        switch (index) {
            case 0: {
                if (mHomeFragment == null) {
                    mHomeFragment = NFTShopHomeFragment.newInstance();
                    // The tag given here is what initView uses to find this fragment after
                    // recreation.
                    mFragmentTransaction.add(R.id.fl_container, mHomeFragment, "mHomeFragment");
                } else {
                    mFragmentTransaction.show(mHomeFragment);
                }

                // The status-bar style is reapplied on each switch, because each tab's setup may
                // change it.
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.bg_grey)
                        .init();

                break;
            }
            case 1: {
                if (mCategoryFragment == null) {
                    mCategoryFragment = MCategoryFragment.newInstance();
                    mFragmentTransaction.add(R.id.fl_container, mCategoryFragment, "mCategoryFragment");
                } else {
                    mFragmentTransaction.show(mCategoryFragment);
                }

                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.bg_grey)
                        .init();
                break;
            }
            case 2: {
                if (mMeFragment == null) {
                    mMeFragment = MMeFragment.newInstance();
                    mFragmentTransaction.add(R.id.fl_container, mMeFragment, "mMeFragment");
                } else {
                    mFragmentTransaction.show(mMeFragment);
                }
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.bg_grey)
                        .init();
                break;
            }
        }
        // commit schedules the transaction rather than running it at once.
        mFragmentTransaction.commit();
    }

    private void hideFragmentAll(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mCategoryFragment != null) {
            transaction.hide(mCategoryFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取本次按键时间
        // Example: with mPressedTime 0, a press at 10000 ms gives a gap above 2000, so the toast
        // shows and 10000 is stored. A press at 11500 gives 1500 and finishes. A press at 12500
        // instead gives 2500, so the toast shows again and the window restarts.
        if ((mNowTime - mPressedTime) > (2 * 1000)) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//两次按键间隔不超过2秒则退出
            finish();
        }
    }
}
