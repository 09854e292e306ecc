/*
 * Shows the user's news entries in a vertical pull-to-refresh list. initView builds the backing
 * list and adapter and registers this activity as the refresh and load-more listener. initData
 * asks the presenter for news, and the contract callbacks below receive the result. A success
 * replaces the whole adapter contents. complete stops whichever indicator matches the base class's
 * isRefresh flag, which the two gesture handlers set before each request.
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
import com.evvivia.nftea.adapter.shop.MyNewsAdapter;
import com.evvivia.nftea.entity.shop.NFTMyNewsBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyNewsContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTMyNewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class NFTMyNewsActivity extends BaseMvpActivity<NFTMyNewsPresenter> implements NFTMyNewsContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    private MyNewsAdapter mAdapter;
    /**
     * Created in initView before the adapter is built from it.
     */
    private List<NFTMyNewsBean> list;

    @Override
    public NFTMyNewsPresenter createPresenter() {
        return new NFTMyNewsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        list = new ArrayList<>();
        // White status bar with dark text and icons, applied before the list is set up.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyNewsAdapter(this, list, R.layout.item_my_news);
        rvProductRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, o, i) -> {
        });
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // No page arguments are passed, so the request is the same whether it comes from start-up,
        // refresh or load-more.
        mPresenter.getMyNews();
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
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public void complete() {
        // isRefresh, set by onRefresh or onLoadMore, picks the indicator to stop. Stopping the
        // other one would leave the running indicator spinning.
        if(isRefresh){
            srlRefreshLayout.finishRefresh();
        }else{
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void error(String message) {
        // Logs the message before the same dismiss-and-toast handling that failure uses.
        Logger.get().d(message);
        dismissLoading();
        toast(message);
    }

    @Override
    public void getMyNewsFail(String message) {
        toast(message);
    }

    @Override
    public void getMyNewsSuccess(List<NFTMyNewsBean> orderListBeanList) {
        // Clearing before adding means each result replaces what is shown instead of appending,
        // even after a load-more gesture.
        mAdapter.clear();
        mAdapter.addAll(orderListBeanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_news;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Marks the gesture as a refresh so complete stops the header indicator, and resets the
        // base class's page counter to 1.
        isRefresh = true;
        pageNumber = 1;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Marks the gesture as load-more so complete stops the footer indicator, and advances the
        // page counter, for example from 1 to 2.
        isRefresh = false;
        pageNumber++;
        initData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
