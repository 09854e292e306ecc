/*
 * Shows a pull-to-refresh list of balance deposit entries for the current account. initView builds
 * an empty list, the adapter and both gesture listeners, and initData shows the loading dialog and
 * asks the presenter for the balance. A successful response replaces the whole adapter contents
 * with the response's deposits. complete then closes whichever gesture ran, using the inherited
 * isRefresh flag that onRefresh and onLoadMore set, and hides the loading dialog. Both gestures
 * also change the inherited pageNumber, but getBalance is called without arguments.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.BalanceListAdapter;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBalanceDetailContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTBalanceDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: NFT积分明细
 */
public class NFTBalanceDetailActivity extends BaseMvpActivity<NFTBalanceDetailPresenter> implements NFTBalanceDetailContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    /**
     * Holds the adapter that every response is written through; this class never changes its
     * contents outside getBalanceSuccess.
     */
    private BalanceListAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter once at construction; later updates go through the
     * adapter's clear and addAll, not through this field.
     */
    private List<NFTBalanceBean.DepositsBean> list;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public NFTBalanceDetailPresenter createPresenter() {
        return new NFTBalanceDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        list = new ArrayList<>();
        ImmersionBar.with(this)
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为 false；还有一个重载方法，
                // setKeyboardEnable（boolean enable, int softKeyboardBarColor）可以单独设置键盘弹出时状态的颜色(已经着色的是 statusBarColor 颜色)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();

        // A vertical linear layout gives one deposit row per line.
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BalanceListAdapter(this, list, R.layout.item_balance_details);
        rvProductRecyclerView.setAdapter(mAdapter);
        // The listener body is empty, so tapping a row does nothing.
        mAdapter.setOnItemClickListener((v, data, position) -> {
        });
        // Registering this activity for both gestures routes a pull-down to onRefresh and a
        // pull-up to onLoadMore.
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog shown here is hidden again in complete or error.
        showLoading();
        mPresenter.getBalance();
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void failure(String failure) {

    }

    @Override
    public void getBalanceSuccess(NFTBalanceBean entity) {
        // Clearing before adding means each response, including one fetched by load-more, shows
        // only the deposits it carries and never appends to earlier rows.
        mAdapter.clear();
        mAdapter.addAll(entity.getDeposits());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBalanceFail(String message) {

    }

    @Override
    public void complete() {
        // The flag set by the most recent gesture picks which indicator to stop; stopping the
        // wrong one would leave the other spinner running.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void error(String message) {
        // Logs the message, hides the loading dialog and shows the message as a toast; the refresh
        // indicators are stopped only in complete.
        Logger.get().d(message);
        dismissLoading();
        toast(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // A refresh always restarts from the first page.
        pageNumber = 1;
        mPresenter.getBalance();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Advances the page counter by one, e.g. from 1 to 2, before repeating the same
        // argument-free request.
        pageNumber++;
        mPresenter.getBalance();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
