/*
 * Shows a tabbed order-list screen with five MeOrderListFragment pages, each created from its own
 * status string (the first from an empty string), and opens on the tab index passed in by
 * toThisActivity. initView reads the "position" extra and rebuilds the fragment and title lists in
 * matching order. It then hands both lists to ViewPagerAdapter, attaches that adapter to the
 * ViewPager and links the SlidingTabLayout to the pager before selecting the starting tab. The
 * toolbar's left button closes the screen. The presenter's list callback does nothing here, while
 * a failure hides the loading indicator and shows the message as a toast.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evvivia.go.common.adapter.ViewPagerAdapter;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.OrderListResponse;
import com.evvivia.nftea.mvp.contract.OOrderManagerContract;
import com.evvivia.nftea.mvp.presenter.OOrderManagerPresenter;
import com.evvivia.nftea.mvp.view.fragment.MeOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OOrderManagerActivity extends BaseMvpActivity<OOrderManagerPresenter>
        implements OOrderManagerContract.View {

    private static final String TAG = OOrderManagerActivity.class.getSimpleName();

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.ctl_tab_layout)
    SlidingTabLayout ctlTabLayout;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * The adapter pairs fragment i with title i, so these two lists must keep the same length and
     * the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Index of the tab selected when the screen opens; it stays 0, the first tab, when the intent
     * carries no extras.
     */
    private int position = 0;

    @Override
    public OOrderManagerPresenter createPresenter() {
        return new OOrderManagerPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "position" also
            // opens the first tab.
            position = bundle.getInt("position");
        }

        // Clearing first keeps each list at exactly five entries even if initView runs again on
        // the same instance.
        fragments.clear();
        titles.clear();
        fragments.add(MeOrderListFragment.newInstance(""));
        fragments.add(MeOrderListFragment.newInstance("WaitPay"));
        fragments.add(MeOrderListFragment.newInstance("WaitLogistics"));
        fragments.add(MeOrderListFragment.newInstance("WaitConfirm"));
        fragments.add(MeOrderListFragment.newInstance("WaitComment"));
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpViewPager.setAdapter(viewPagerAdapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter must be set
        // before this call; setCurrentTab comes last, e.g. position 2 selects the third page.
        ctlTabLayout.setViewPager(vpViewPager);
        ctlTabLayout.setCurrentTab(position);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oorder_manager;
    }

    /**
     * Passes the tab index under the "position" key that initView reads; the index is not
     * range-checked at either end.
     */
    public static void toThisActivity(Activity activity, int position) {
        Intent mIntent = new Intent(activity, OOrderManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mIntent.putExtras(bundle);
        activity.startActivity(mIntent);
    }

    @Override
    public void getOrderListSuccess(List<OrderListResponse> data) {
    }

    @Override
    public void failure(String errorMsg) {
        dismissLoading();
        toast(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
