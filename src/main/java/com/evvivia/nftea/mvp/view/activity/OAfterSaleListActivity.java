/*
 * Shows a paged list of after-sale orders with pull-to-refresh and load-more. initData shows a
 * loading state and asks the presenter for page pageNumber of size pageSize; these fields and
 * isRefresh come from the base activity. onRefresh and onLoadMore set isRefresh and pageNumber
 * before calling initData. The presenter then calls back into getAfterSaleOrderListSuccess or
 * failure. isRefresh decides whether results replace the list or are appended to it.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.AfterSaleListAdapter;
import com.evvivia.nftea.entity.after.AfterSaleOrderResult;
import com.evvivia.nftea.mvp.contract.OAfterSaleListContract;
import com.evvivia.nftea.mvp.presenter.OAfterSaleListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上售后单列表
 */
public class OAfterSaleListActivity extends BaseMvpActivity<OAfterSaleListPresenter> implements OAfterSaleListContract.View,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;

    /**
     * Reference to this activity, used as the Context inside anonymous listener classes where this
     * would mean the listener.
     */
    private OAfterSaleListActivity self = this;
    private AfterSaleListAdapter afterSaleListAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_oafter_sale_list;
    }

    @Override
    public OAfterSaleListPresenter createPresenter() {
        return new OAfterSaleListPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        // Undoes the page increment from a failed load-more so the next attempt asks for the same
        // page. For example, if the request for page 3 fails, pageNumber goes back to 2, and the
        // next load-more requests page 3 again. Failures during a refresh, or on page 1, leave
        // pageNumber unchanged.
        if (!isRefresh && pageNumber > 1) {
            pageNumber -= 1;
        }
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        // The adapter starts empty; rows arrive only through setData or addAllAt in the success
        // callback.
        afterSaleListAdapter = new AfterSaleListAdapter(self, new ArrayList<>(), R.layout.item_after_sale_list);
        rvRecyclerView.setAdapter(afterSaleListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
        // Tapping the empty or error view reruns initData with the current pageNumber and
        // isRefresh, so it retries the last request rather than resetting to page 1.
        msvStatusView.setEmptyClickListener(view -> initData());
        msvStatusView.setErrorClickListener(view -> initData());
    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        mPresenter.getAfterSaleOrderList(pageNumber, pageSize);
    }

    @Override
    public void getAfterSaleOrderListSuccess(List<AfterSaleOrderResult> results) {
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        // Content is shown first and then replaced by the empty view below if a refresh returns no
        // rows. A null list leaves the adapter untouched.
        msvStatusView.showContent();
        if (results != null) {
            if (isRefresh) {
                if (results.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    afterSaleListAdapter.setData(results);
                }
            } else {
                // On load-more, an empty page only shows a toast; otherwise rows are inserted at
                // index getItemCount, which appends them after the existing ones.
                if (results.size() == 0)
                    toast("后面没有了！");
                else
                    afterSaleListAdapter.addAllAt(afterSaleListAdapter.getItemCount(), results);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isRefresh set to false routes the next success into the append branch and lets failure
        // roll back the increment.
        isRefresh = false;
        pageNumber += 1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 with isRefresh true makes the next success replace the whole list
        // through setData.
        isRefresh = true;
        pageNumber = 1;
        initData();
    }

    /**
     * Ends the loading state and stops only the indicator that matches the current mode: refresh
     * or load-more.
     */
    public void complete() {
        dismissLoading();
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }
}
