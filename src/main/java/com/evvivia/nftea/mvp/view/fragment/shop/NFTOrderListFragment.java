/*
 * Shows the user's orders with one status as a paged list, with pull-to-refresh and load-more, and
 * opens a detail screen for a tapped order. Requests go through the presenter created in
 * createPresenter, always for order type "normal" and the status read from the arguments. Each
 * gesture sets the inherited isRefresh and pageNumber fields before the request. The View
 * callbacks below read those fields to replace or append rows, stop the matching indicator and
 * step the page back after a failed load-more.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.OrderListAdapter;
import com.evvivia.nftea.entity.shop.NFTOrderListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTOrderListContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTOrderListPresenter;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLogisticsDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class NFTOrderListFragment extends BaseMvpFragment<NFTOrderListPresenter> implements NFTOrderListContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    private List<NFTOrderListBean> orderList;
    private OrderListAdapter orderListAdapter;
    /**
     * Status filter from the fragment arguments, sent with every request.
     */
    private String status;

    @Override
    public void fetchData() {

    }

    @Override
    protected NFTOrderListPresenter createPresenter() {
        return new NFTOrderListPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    public static NFTOrderListFragment newInstance(String status) {
        NFTOrderListFragment fragment = new NFTOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderList = new ArrayList<>();
        status = getArguments().getString("status");
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderListAdapter = new OrderListAdapter(getContext(), orderList, R.layout.item_order_list);
        rvProductRecyclerView.setAdapter(orderListAdapter);
        // Routes by payment status: unpaid orders open the order detail screen and paid ones the
        // logistics screen, both with the order sn as "orderId". Other values do nothing, and the
        // String switch throws NullPointerException on a null status.
        orderListAdapter.setOnItemClickListener((view, data, position) -> {
            // 订单详情
            switch (orderList.get(position).getPaymentStatus()) {
                case "unpaid":
                    Intent intent = new Intent(getActivity(), NFTOrderDetailActivity.class);
                    intent.putExtra("orderId", orderList.get(position).getSn());
                    startActivity(intent);
                    break;
                case "paid":
                    Intent intent2 = new Intent(getActivity(), NFTLogisticsDetailActivity.class);
                    intent2.putExtra("orderId", orderList.get(position).getSn());
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        });
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Uses whatever pageNumber and isRefresh currently hold, since this method does not set
        // them itself.
        mPresenter.getOrderList(pageNumber, pageSize, "normal", status);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more always requests the next page here, even after a short page.
        this.isRefresh = false;
        pageNumber++;
        mPresenter.getOrderList(pageNumber, pageSize, "normal", status);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.isRefresh = true;
        // Going back to page 1 with isRefresh set makes the success callback replace all rows.
        pageNumber = 1;
        mPresenter.getOrderList(pageNumber, pageSize, "normal", status);
    }

    @Override
    public void failure(String errorMsg) {
        dismissLoading();
        toast(errorMsg);
    }

    @Override
    public void complete() {
        // Stops the indicator of the gesture that started the request.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void error(String e) {
        // Unlike failure, this also logs the message before showing it.
        Logger.get().d(e);
        dismissLoading();
        toast(e);
    }

    @Override
    public void getOrderListSuccess(List<NFTOrderListBean> data) {
        // orderList is the adapter's own list, so updating the adapter keeps position lookups in
        // the click handler matched to the rows shown. A refresh replaces the rows.
        if (isRefresh) {
            orderListAdapter.clear();
            orderListAdapter.addAll(data);
        } else {
            orderListAdapter.addAllAt(orderListAdapter.getItemCount(), data);
        }
        orderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderListFail(String errorMsg) {
        // Only load-more moves the page back, and never below 1. A failed request for page 3
        // leaves pageNumber at 2, so the next load-more asks for page 3 again.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
    }
}
