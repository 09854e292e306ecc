/*
 * Lists the user's invitation records in a paged list with pull-to-refresh. initData loads the
 * first page using the inherited pageNumber and pageSize. Pulling down resets to page 1 and
 * reloads, while load-more advances pageNumber and requests the next page unless an earlier page
 * came back short. getInviteRecordsSuccess replaces the adapter's rows after a refresh and appends
 * them otherwise. complete then stops whichever animation matches the inherited isRefresh flag.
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
import com.evvivia.nftea.adapter.shop.InviteRecordAdapter;
import com.evvivia.nftea.entity.shop.NFTInviteBean;
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTInviteContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTInviteRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请记录
 */

public class NFTInviteRecordActivity extends BaseMvpActivity<NFTInviteRecordPresenter> implements NFTInviteContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;


    /**
     * Starts with an empty list and is filled only by getInviteRecordsSuccess.
     */
    private InviteRecordAdapter mAdapter;

    /**
     * Set when a page comes back shorter than pageSize; only onRefresh clears it.
     */
    private Boolean noMoreData = false;



    @Override
    public NFTInviteRecordPresenter createPresenter() {
        return new NFTInviteRecordPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InviteRecordAdapter(this, new ArrayList<>(), R.layout.item_invite_records);
        rvProductRecyclerView.setAdapter(mAdapter);
        // Item clicks are accepted but do nothing.
        mAdapter.setOnItemClickListener((view, data, position) -> {
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);


    }

    @Override
    public void initData() {
        showLoading();
        mPresenter.getInviteRecords(pageNumber,pageSize);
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
    public void getInviteRecordsSuccess(List<NFTInviteRecordBean> result) {
        dismissLoading();
        if(isRefresh){
            mAdapter.clear();
            mAdapter.addAll(result);
        }else{
            // Inserting at the current item count appends the new page after the existing rows.
            mAdapter.addAllAt(mAdapter.getItemCount(),result);
        }
        // With pageSize 10, a page of 7 records marks the end and a full page of 10 keeps
        // load-more enabled. An empty page is also caught by the first test whenever pageSize is
        // positive.
        if(result.size()<pageSize || result.size()==0){
            noMoreData = true;
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInviteRecordsFailed(String msg) {
        // The failure is logged, the indicator is cleared and the message is shown; the rows
        // already in the list stay.
        Logger.get().d(msg);
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getInvitesFailed(String msg) {
        // A failed load-more returns to the previous page so the next load-more requests it again.
        if(!isRefresh && pageNumber > 1){
            pageNumber --;
        }
    }

    @Override
    public void getInvitesSuccess(List<NFTInviteBean> result) {
    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNumber = 1;
        noMoreData = false;
        mPresenter.getInviteRecords(pageNumber,pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // pageNumber is incremented before the noMoreData check, so it still advances when no
        // request is made.
        pageNumber ++;
        if(noMoreData){
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            mPresenter.getInviteRecords(pageNumber,pageSize);
        }
    }

    @Override
    public void complete() {
        // The animation to stop depends on isRefresh, which the most recent onRefresh or
        // onLoadMore call set.
        if(isRefresh){
            srlRefreshLayout.finishRefresh();
        }else{
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invite_records;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
