/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more. Every fetch goes
 * through the presenter with the inherited pageNumber and pageSize. The inherited isRefresh flag
 * records whether the pending request replaces the list or appends to it. The success and failure
 * callbacks read that flag to decide how to update the adapter and the status view. A coupon's
 * right-hand action opens the main activity with fragment_index 1.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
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
import com.evvivia.nftea.adapter.CouponListAdapter;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.AMyCouponContract;
import com.evvivia.nftea.mvp.presenter.AMyCouponPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的优惠券界面
 */
public class AMyCouponActivity extends BaseMvpActivity<AMyCouponPresenter> implements AMyCouponContract.View,
        OnRefreshListener, OnLoadMoreListener, CouponListAdapter.CouponListAdapterIf {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    /**
     * Alias of this, used where a Context is needed.
     */
    private AMyCouponActivity self = this;
    private CouponListAdapter myCouponListAdapter;

    @Override
    public AMyCouponPresenter createPresenter() {
        return new AMyCouponPresenter();
    }

    @Override
    public void failure(String errorMessage) {
        // On a refresh failure, the error view is shown only when the list is empty. On a
        // load-more failure, pageNumber is stepped back so the next load-more asks for the same
        // page again: if page 3 fails, pageNumber returns to 2 and the next attempt requests 3.
        complete();
        if (isRefresh) {
            if (myCouponListAdapter.getItemCount() == 0) {
                msvStatusView.showError();
            } else {
                msvStatusView.showContent();
            }
        } else {
            pageNumber--;
        }
        toast(errorMessage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 我的优惠券列表
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        // The adapter starts with an empty list and is filled by getMyDiscountSuccess; the
        // activity registers itself for coupon action clicks.
        myCouponListAdapter = new CouponListAdapter(self, new ArrayList<CouponResponse>(), R.layout.item_my_coupon_list);
        myCouponListAdapter.setCouponListAdapterIf(this);
        rvRecyclerView.setAdapter(myCouponListAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // Treated as a refresh so the reply replaces the list; this method is also the retry
        // action of the empty and error views.
        isRefresh = true;
        msvStatusView.showLoading();
        mPresenter.getMyDiscount(pageNumber, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
        msvStatusView.setEmptyClickListener(view -> initData());
        msvStatusView.setErrorClickListener(view -> initData());
    }

    @Override
    public void getMyDiscountSuccess(List<CouponResponse> response) {
        // Both loaders are finished whichever one started the request, and the content view is
        // shown before the empty check may override it.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        msvStatusView.showContent();

        // A null response changes nothing further. On refresh, an empty page shows the empty view
        // and a non-empty page replaces the data. On load-more, an empty page only shows a toast
        // and a non-empty one is appended after the current last item.
        if (response != null) {
            if (isRefresh) {
                if (response.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    myCouponListAdapter.setData(response);
                }
            } else {
                if (response.size() == 0) {
                    toast("后面没有了！");
                } else {
                    myCouponListAdapter.addAllAt(myCouponListAdapter.getItemCount(), response);
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        pageNumber++;
        mPresenter.getMyDiscount(pageNumber, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Refresh restarts paging from the first page.
        pageNumber = 1;
        mPresenter.getMyDiscount(pageNumber, pageSize);
    }

    public void complete() {
        dismissLoading();
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void couponRightOnClick(int position) {
        Intent intent = new Intent();
        // The clicked position is not used; every coupon's action opens the main activity with
        // fragment_index 1 and closes this screen.
        intent.setClass(this, MMainActivity.class);
        intent.putExtra("fragment_index", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_amy_coupon;
    }

}
