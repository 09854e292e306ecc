/*
 * Lists give records for one type string through a presenter, with pull-to-refresh and load-more.
 * onRefresh and onLoadMore set isRefresh and the inherited pageNumber, then call the presenter
 * directly. The presenter reports back through getGiveRecordSuccess or getGiveRecordFail and
 * complete. isRefresh decides whether results replace or append and which animation is finished,
 * and a failed load-more steps the page back so that page can be retried.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.GiveRecordListAdapter;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTGiveRecordContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTGiveRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送记录-列表
 */
public class NFTGiveRecordFragment extends BaseMvpFragment<NFTGiveRecordPresenter> implements NFTGiveRecordContract.View,
        OnRefreshListener, OnLoadMoreListener {

    /// 适配器
    private GiveRecordListAdapter mAdapter;

    /**
     * Starting list handed to the adapter when the view is built.
     */
    private List<NFTGiveRecordListBean> orderList;

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;

    /// 界面状态
    private String type;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_give_record;
    }

    @Override
    protected NFTGiveRecordPresenter createPresenter() {
        return new NFTGiveRecordPresenter();
    }


    /**
     * Android recreates fragments through a public no-argument constructor and then restores their
     * arguments, so the type must travel in the bundle set by newInstance.
     */
    public NFTGiveRecordFragment() {
        // 不能删除我
    }

    /**
     * 外部创建方式
     * @return 实例
     */
    public static NFTGiveRecordFragment newInstance(String type) {
        NFTGiveRecordFragment fragment = new NFTGiveRecordFragment();

        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void fetchData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        orderList=new ArrayList<>();
        // Expects the arguments bundle from newInstance; a fragment created only through the
        // constructor has none.
        type = getArguments().getString("type");
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GiveRecordListAdapter(getContext(), orderList, R.layout.item_give_record);
        rvProductRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, data, position) -> {
        });
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // Requests the current pageNumber and type but leaves isRefresh as it is; the refresh and
        // load-more handlers set it before making their own requests.
        mPresenter.getGiveRecord(pageNumber, pageSize, type);
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {
        // isRefresh picks which animation to end; the loading dialog is dismissed in both cases.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void error(String msg) {
        Logger.get().d(msg);
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getGiveRecordFail(String msg) {
        // Only a load-more failure moves the page back, e.g. from 4 to 3, so the next load-more
        // asks for page 4 again; a refresh stays on page 1.
        if (!isRefresh) {
            pageNumber--;
        }
        toast(msg);
    }

    @Override
    public void getGiveRecordSuccess(List<NFTGiveRecordListBean> orderListBeans) {
        // A refresh replaces all rows; a load-more appends after the current last row.
        if (isRefresh) {
            mAdapter.clear();
            mAdapter.addAll(orderListBeans);
        } else {
            mAdapter.addAllAt(mAdapter.getItemCount(), orderListBeans);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isRefresh is set before the request so that the callbacks append this page.
        isRefresh = false;
        pageNumber ++;
        mPresenter.getGiveRecord(pageNumber, pageSize, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNumber = 1;
        mPresenter.getGiveRecord(pageNumber, pageSize, type);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
