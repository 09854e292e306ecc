/*
 * Balance-history screen with three tabs: recharge records, commission income and expense details.
 * Each tab shows an ABalanceDetailsFragment hosted in fl_container, and the tab layout switches
 * between them. initView builds the tab titles and fragments, and initListener makes the toolbar's
 * left button finish the activity. The presenter callbacks getABalanceDetailsSuccess and complete
 * have empty bodies, so this activity does nothing with presenter results.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.evvivia.go.common.adapter.ViewPagerAdapter;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.BalanceListResponse;
import com.evvivia.nftea.mvp.contract.ABalanceDetailsContract;
import com.evvivia.nftea.mvp.presenter.ABalanceDetailsPresenter;
import com.evvivia.nftea.mvp.view.fragment.ABalanceDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class ABalanceDetailsActivity extends BaseMvpActivity<ABalanceDetailsPresenter> implements ABalanceDetailsContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * fragments and titles are parallel lists: index i of each describes the same tab, so they
     * must be filled in the same order and to the same length.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> titles = new ArrayList<>();

    @Override
    public ABalanceDetailsPresenter createPresenter() {
        return new ABalanceDetailsPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTab();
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
        return R.layout.activity_abalance_details;
    }



    @Override
    public void getABalanceDetailsSuccess(List<BalanceListResponse> data) {

    }

    @Override
    public void complete() {

    }

    private void initTab(){
        // The tabs carry titles only: 0 is returned for both the selected and the unselected icon.
        titles.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "充值记录";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });

        titles.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "佣金收入";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });

        titles.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "支出明细";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });


        // The fragment argument is not the tab position. Tab 0 gets 0, tab 1 (commission income)
        // gets 2 and tab 2 (expense details) gets 1. Reordering the tabs must keep each title
        // paired with its own value, not its index.
        fragments.add(ABalanceDetailsFragment.newInstance(0));
        fragments.add(ABalanceDetailsFragment.newInstance(2));
        fragments.add(ABalanceDetailsFragment.newInstance(1));

        // Passing this activity and the container id lets the tab layout show the matching
        // fragment inside fl_container itself whenever a tab is selected.
        ctlTabLayout.setTabData(titles,this,R.id.fl_container,fragments);
    }


}
