/*
 * Lists give records for one type string and calls the products API itself instead of going
 * through a presenter. initData shows loading and fetches the current pageNumber on an IO thread,
 * then handles the result on the main thread through an RxObserver3 with success, complete and
 * error callbacks. onRefresh and onLoadMore set isRefresh and the page before calling it, so
 * success knows whether to replace or append rows. noMoreData records that the last page has been
 * reached and stops further load-more requests until a refresh clears it.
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
import com.evvivia.go.common.mvp.view.frg.BaseFragment;
import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.GiveRecordListAdapter;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;
import com.evvivia.nftea.net.RxObserver3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送记录-列表
 */
public class NFTGiveRecordNewFragment extends BaseFragment implements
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
    public void fetchData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_give_record;
    }

    /**
     * Android recreates fragments through this public no-argument constructor and then restores
     * their arguments, which is why the type is kept in the bundle.
     */
    public NFTGiveRecordNewFragment() {
        // 不能删除我
    }

    /**
     * 外部创建方式
     * @return 实例
     */
    public static NFTGiveRecordNewFragment newInstance(String type) {
        NFTGiveRecordNewFragment fragment = new NFTGiveRecordNewFragment();

        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * 没有更多数据的标记
     */
    private Boolean noMoreData = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        orderList=new ArrayList<>();
        // Expects the arguments bundle from newInstance; a fragment made with the bare constructor
        // has none.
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
        showLoading();
        // The request runs on an IO thread and the callbacks run on the main thread, where the
        // adapter and refresh layout may be changed.
        getGiveRecord(pageNumber, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver3<List<NFTGiveRecordListBean>>() {
                               @Override
                               protected void success(List<NFTGiveRecordListBean> data) {
                                   // isRefresh was set by onRefresh or onLoadMore before this
                                   // request: a refresh replaces all rows and a load-more appends.
                                   if (isRefresh) {
                                       mAdapter.clear();
                                       mAdapter.addAll(data);
                                   } else {
                                       mAdapter.addAllAt(mAdapter.getItemCount(), data);
                                   }
                                   //判断是否全部数据都加载完成
                                   if (data.size() < pageSize || data.size() == 0) {
                                       // Reached when a page is shorter than pageSize: with
                                       // pageSize 10, a page of 7 or 0 items ends the list, while
                                       // exactly 10 leaves load-more enabled.
                                       noMoreData = true;
                                       srlRefreshLayout.finishLoadMoreWithNoMoreData();
                                   }
                                   mAdapter.notifyDataSetChanged();
                               }

                               @Override
                               protected void complete() {
                                   // Ends the animation that matches the request kind and hides
                                   // the loading state shown by initData.
                                   if (isRefresh) {
                                       srlRefreshLayout.finishRefresh();
                                   } else {
                                       srlRefreshLayout.finishLoadMore();
                                   }

                                   dismissLoading();
                               }

                               @Override
                               protected void error(String code, String message) {
                                   // A failed load-more steps the page back, e.g. from 3 to 2, so
                                   // the next load-more retries page 3; the page never drops below
                                   // 1 here.
                                   if (!isRefresh && pageNumber > 1) {
                                       pageNumber--;
                                   }
                                   toast(message);
                               }
                           }
                );
    }

    /**
     * Builds the request for one page through the IProductsApi service obtained from Http;
     * initData chooses the threads and subscribes.
     */
    private Observable<HttpResult<List<NFTGiveRecordListBean>>> getGiveRecord(int pageNumber, int pageSize, String type) {
        Observable<HttpResult<List<NFTGiveRecordListBean>>> observable = Http.get().apiService(IProductsApi.class).getGiveRecord(pageNumber, pageSize, type);
        return observable;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        pageNumber ++;
        // Once noMoreData is set, no request is sent and the footer is only put back into its
        // no-more-data state.
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            initData();
        }
        dismissLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNumber = 1;
        // Clearing noMoreData lets load-more fetch again once the list restarts from page 1.
        noMoreData = false;
        initData();
        dismissLoading();
    }

}
