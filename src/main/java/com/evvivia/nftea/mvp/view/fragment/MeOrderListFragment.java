/*
 * Shows one tab of the user's order list, filtered by a status string, with pull-to-refresh and
 * paged loading. Pull-down, load-more, the status view's retry taps and the adapter's refresh
 * callback all set the inherited pageNumber and call initData. initData treats page 1 as a refresh
 * and asks the presenter for that page. The presenter answers through getOrderListSuccess or
 * failure and then complete, and each branches on isRefresh to replace or append rows and to end
 * the matching refresh or load-more animation. Results from the order detail screen come back
 * through onActivityResult and either reload page 1 or drop one row.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.content.Intent;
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
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.OrderManagerAdapter;
import com.evvivia.nftea.entity.order.OrderDetailInfo;
import com.evvivia.nftea.entity.response.OrderListResponse;
import com.evvivia.nftea.mvp.contract.MeOrderListContract;
import com.evvivia.nftea.mvp.presenter.user.MeOrderListPresenter;
import com.evvivia.nftea.mvp.view.activity.OOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户中心 - 订单管理 - 各种订单列表 - 内部Fragment
 */
public class MeOrderListFragment extends BaseMvpFragment<MeOrderListPresenter>
        implements MeOrderListContract.View, OnRefreshListener, OnLoadMoreListener {

    /// 布局内容
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    /// 适配器
    private OrderManagerAdapter orderManagerAdapter;

    /// 界面状态
    protected String status = "";

    @Override
    protected MeOrderListPresenter createPresenter() {
        return new MeOrderListPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_oall_order;
    }

    /**
     * 外部创建方式
     * @param status 状态
     * @return 实例
     */
    public static MeOrderListFragment newInstance(String status) {

        // The status goes in through the constructor and the arguments bundle, so it survives recreation.
        MeOrderListFragment fragment = new MeOrderListFragment(status);
        // 通过参数传递状态
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    public MeOrderListFragment() {
        // 默认
    }

    public MeOrderListFragment(String status) {
        this.status = status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win over the constructor value; if the key is missing, getString falls back to
        // the value already held.
        if (getArguments() != null) {
            status = getArguments().getString("status", status);
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderManagerAdapter = new OrderManagerAdapter(getContext(), new ArrayList<OrderListResponse>(),
                R.layout.item_order_manager_status);
        rvRecyclerView.setAdapter(orderManagerAdapter);
        // The row position goes into OrderDetailInfo with the order id and the tab status, and
        // comes back in onActivityResult as the index of the row to remove.
        orderManagerAdapter.setOnItemClickListener((v, data, position) -> {
            OrderDetailInfo orderDetailInfo
                    = new OrderDetailInfo(status, orderManagerAdapter.getItemData(position).getId(), position);
            OOrderDetailsActivity.toThisActivity(getActivity(),
                    MeOrderListFragment.this, orderDetailInfo);
        });
        // The empty and error views are shown only after a page-1 load, so tapping either one
        // re-runs initData for that first page.
        msvStatusView.setEmptyClickListener(view -> initData());
        msvStatusView.setErrorClickListener(view -> initData());
        orderManagerAdapter.setAdapterIf(new OrderManagerAdapter.AdapterIf() {
            @Override
            public void refreshData() {
                // Resetting to page 1 first makes initData treat the reload as a refresh, so the
                // list is replaced rather than appended to.
                pageNumber = 1;
                initData();
            }
        });
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Page 1 is a full reload: it shows the loading state and sets isRefresh, which later
        // decides whether results replace or append, whether a failure shows the error view, and
        // which animation is finished.
        if (pageNumber == 1) {
            msvStatusView.showLoading();
            isRefresh = true;
        } else {
            isRefresh = false;
        }
        mPresenter.getOrderList(status, pageNumber, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the result code this fragment acts on; the returned info must also carry a
        // positive order id, a position of 0 or more and the refresh flag, or nothing changes.
        if (resultCode == 100) { // 回传成功
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            OrderDetailInfo orderDetailInfo = bundle.getParcelable("order_info");
            if (orderDetailInfo == null
                    || orderDetailInfo.getOrderId() <= 0
                    || orderDetailInfo.getOrderPosition() <= -1
                    || !orderDetailInfo.isRefresh()) {
                return;
            }
            int currPosition;
            // Action 1 reloads from page 1, action 2 removes only the row at the stored position,
            // and any other action leaves the list as it is.
            switch (orderDetailInfo.getAction()) {
                case 1: // 刷新父级
                    pageNumber = 1;
                    initData();
                    break;
                case 2: // 删除指定项
                    currPosition = orderDetailInfo.getOrderPosition();
                    orderManagerAdapter.remove(currPosition);
                    // Removing the last row reloads page 1, so the empty view or a fresh first
                    // page takes the place of the blank list.
                    if (orderManagerAdapter.getItemCount() == 0) {
                        pageNumber = 1;
                        initData();
                    }
                default:
            }
        }
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
        // A failed first page shows the error view; a failed later page steps pageNumber back,
        // e.g. from 3 to 2, so the next load-more asks for page 3 again.
        if (isRefresh) {
            msvStatusView.showError();
        } else {
            pageNumber --;
        }
    }

    @Override
    public void complete() {
        // Ends only the animation that belongs to the request, as chosen by isRefresh in initData.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getOrderListSuccess(List<OrderListResponse> responses) {
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }

        if (isRefresh) {
            // A null or empty first page switches to the empty view; a filled one clears the old
            // rows before adding the new ones.
            if (responses == null || responses.isEmpty()) {
                msvStatusView.showEmpty();
            } else {
                msvStatusView.showContent();
                orderManagerAdapter.clear();
                orderManagerAdapter.addAll(responses);
            }
        } else {
            msvStatusView.showContent();
            // Later pages are appended after the current last row.
            orderManagerAdapter.addAllAt(orderManagerAdapter.getItemCount(), responses);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request is made; failure steps it back.
        pageNumber ++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        initData();
    }

}
