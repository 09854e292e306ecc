/*
 * Lists the prize records of one blind box, with pull-to-refresh and paging. The box key comes
 * from the "boxKey" extra. initData loads the first page, onRefresh restarts at page 1 and
 * onLoadMore asks for the next page, each through the presenter with pageNumber and pageSize.
 * getMyBoxPrizeRecordsSuccess replaces or appends rows depending on isRefresh, and complete closes
 * whichever gesture that flag names. noMoreData is set when a short page arrives, and it stops
 * further requests until the next refresh.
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
import com.evvivia.nftea.adapter.shop.BlindBoxPrizeRecordAdapter;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTMyBlindBoxPrizeRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class NFTMyBoxPrizeRecordActivity extends BaseMvpActivity<NFTMyBlindBoxPrizeRecordPresenter> implements NFTBlindBoxContract.MyRecordsView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    private BlindBoxPrizeRecordAdapter mAdapter;
    private String boxKey;
    /**
     * Starts false. Once it is true, onLoadMore skips the request and only reports that there is
     * no more data.
     */
    private Boolean noMoreData = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blind_box_prize_records;
    }

    @Override
    public NFTMyBlindBoxPrizeRecordPresenter createPresenter() {
        return new NFTMyBlindBoxPrizeRecordPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        boxKey = getIntent().getStringExtra("boxKey");
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlindBoxPrizeRecordAdapter(this, new ArrayList<>(), R.layout.item_blind_box_prize_records);
        rvProductRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, item, position) -> {
        });
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        // pageNumber, pageSize and isRefresh are not declared in this class; they come from the
        // superclass.
        mPresenter.getMyBlindBoxRecords(boxKey, pageNumber, pageSize);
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
    public void failure(String msg) {

    }

    @Override
    public void getMyBoxPrizeRecordsSuccess(List<NFTBlindBoxPrizeRecordBean> data) {
        dismissLoading();

        // After a refresh the list is replaced; otherwise the rows are inserted at the current
        // end. For example, with 20 rows shown and a page of 10, the new rows go in starting at
        // index 20.
        if (isRefresh) {
            mAdapter.clear();
            mAdapter.addAll(data);
        } else {
            mAdapter.addAllAt(mAdapter.getItemCount(), data);
        }

        // A page shorter than pageSize marks the end of the list. For example, with a pageSize of
        // 10, a page of 7 rows sets noMoreData and shows the no-more-data footer.
        if (data.size() < pageSize || data.size() == 0) {
            noMoreData = true;
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyBoxPrizeRecordsFailed(String msg) {
        Logger.get().d(msg);
        // A failed load-more moves pageNumber back, so the next attempt asks for the same page
        // again. For example, if page 3 fails, pageNumber returns to 2 and the next onLoadMore
        // requests 3 again. Failures of page 1 and of refreshes leave pageNumber unchanged.
        if (!isRefresh && pageNumber > 1) {
            pageNumber -= 1;
        }
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {
        // isRefresh decides which gesture to close, so it must still hold the value set by the
        // request that just finished.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        noMoreData = false;
        // A refresh clears noMoreData and restarts at page 1, so a list that had reached its end
        // can page again.
        pageNumber = 1;
        mPresenter.getMyBlindBoxRecords(boxKey, pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        pageNumber += 1;
        // Once the end has been reached, no request is sent and the footer is set to its
        // no-more-data state again.
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mPresenter.getMyBlindBoxRecords(boxKey, pageNumber, pageSize);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
