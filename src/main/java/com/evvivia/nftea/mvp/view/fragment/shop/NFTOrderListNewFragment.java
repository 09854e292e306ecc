/*
 * Shows the user's orders with one status as a paged list, loading each page directly through the
 * order API rather than a presenter. Each gesture sets the inherited isRefresh and pageNumber
 * fields and calls initData, which requests order type "normal" on an IO thread and handles the
 * result on the main thread. The first page decides whether the list or the empty placeholder is
 * visible; later pages keep the list visible. A short page sets noMoreData, which makes later
 * load-more gestures end without a request until a refresh clears it.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.OrderListAdapter;
import com.evvivia.nftea.api.shop.IOrderApi;
import com.evvivia.nftea.entity.shop.NFTOrderListBean;
import com.evvivia.nftea.mvp.view.activity.shop.NFTOrderDetailActivity;
import com.evvivia.nftea.net.RxObserver3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class NFTOrderListNewFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    /**
     * Placeholder shown in place of the refresh layout when page 1 comes back empty.
     */
    @BindView(R.id.llayout_default_bg)
    LinearLayout llayoutDefaultBg;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    private List<NFTOrderListBean> orderList;
    private OrderListAdapter orderListAdapter;
    private String status;
    private Boolean noMoreData = false;

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    public static NFTOrderListNewFragment newInstance(String status) {
        NFTOrderListNewFragment fragment = new NFTOrderListNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        orderList = new ArrayList<>();
        // The status argument is sent unchanged as the filter for every page.
        status = getArguments().getString("status");
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderListAdapter = new OrderListAdapter(getContext(), orderList, R.layout.item_order_list);
        rvProductRecyclerView.setAdapter(orderListAdapter);
        // Every row opens the order detail screen, passing the order sn under "orderSn", whatever
        // its payment status.
        orderListAdapter.setOnItemClickListener((view, data, position) -> {
            // 订单详情
            Intent intent = new Intent(getActivity(), NFTOrderDetailActivity.class);
            intent.putExtra("orderSn", orderList.get(position).getSn());
            startActivity(intent);
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

        // Page 1 is the first page requested by initData.
        pageNumber = 1;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        showLoading();
        getOrderList(pageNumber, pageSize, "normal", status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver3<List<NFTOrderListBean>>() {

                    @Override
                    protected void success(List<NFTOrderListBean> data) {
                        // Only page 1 can show the empty placeholder; an empty later page still
                        // keeps the list visible.
                        if (pageNumber == 1) {
                            if (data == null || data.size() == 0) {
                                llayoutDefaultBg.setVisibility(View.VISIBLE);
                                srlRefreshLayout.setVisibility(View.GONE);
                            } else {
                                llayoutDefaultBg.setVisibility(View.GONE);
                                srlRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llayoutDefaultBg.setVisibility(View.GONE);
                            srlRefreshLayout.setVisibility(View.VISIBLE);
                        }

                        // A refresh replaces all rows; load-more appends after the last shown row.
                        if (isRefresh) {
                            orderListAdapter.clear();
                            orderListAdapter.addAll(data);
                        } else {
                            orderListAdapter.addAllAt(orderListAdapter.getItemCount(), data);
                        }

                        // With pageSize 20, a page of 20 rows keeps load-more active and a page of
                        // 5 ends it.
                        if (data.size() < pageSize || data.size() == 0) {
                            noMoreData = true;
                        }

                        orderListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void complete() {
                        // Stops the indicator matching the gesture in progress.
                        if (isRefresh) {
                            srlRefreshLayout.finishRefresh();
                        } else {
                            srlRefreshLayout.finishLoadMore();
                        }
                        dismissLoading();
                    }

                    // This fragment shows no message when a request fails. A failed load-more
                    // steps the page back so the next load-more asks for the same page again.
                    @Override
                    protected void error(String code, String message) {
                        if (!isRefresh) {
                            pageNumber--;
                        }
                    }
                });
    }

    /**
     * Returns the request for initData to subscribe to on an IO thread.
     */
    private Observable<HttpResult<List<NFTOrderListBean>>> getOrderList(int pageNumber, int pageSize, String orderType, String status) {
        return Http.get().apiService(IOrderApi.class).getOrderList(pageNumber, pageSize, orderType, status);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.isRefresh = false;
        // The page advances before the end check, so initData asks for the next page.
        pageNumber++;
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            initData();
        }
        // Runs right after the request is subscribed, before the response arrives; complete()
        // hides the loading view again.
        dismissLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.isRefresh = true;
        pageNumber = 1;
        noMoreData = false;
        // Clears the layout's own no-more-data state along with the flag, so its load-more footer
        // works again after a refresh.
        srlRefreshLayout.resetNoMoreData();
        initData();
        dismissLoading();
    }

}
