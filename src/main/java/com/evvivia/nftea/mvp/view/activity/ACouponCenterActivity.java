/*
 * Shows a paged list of coupons the user can claim, with pull-to-refresh and load-more. initData
 * and onRefresh request a first-page load, and onLoadMore requests the next page. The presenter
 * answers through getDiscountSuccess or failure, which read the inherited isRefresh flag to decide
 * whether to replace the list or append to it. Tapping a coupon's right-hand control calls
 * couponRightOnClick, which asks the presenter to receive that coupon. The status view switches
 * between loading, content, empty and error, and tapping its empty or error state retries via
 * initData.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.evvivia.nftea.mvp.contract.ACouponCenterContract;
import com.evvivia.nftea.mvp.presenter.ACouponCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class ACouponCenterActivity extends BaseMvpActivity<ACouponCenterPresenter>
        implements ACouponCenterContract.View, OnRefreshListener, OnLoadMoreListener, CouponListAdapter.CouponListAdapterIf {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    private CouponListAdapter couponListAdapter;
    /**
     * Alias for this, used as the Context for the layout manager and the adapter.
     */
    private ACouponCenterActivity self = this;

    @Override
    public ACouponCenterPresenter createPresenter() {
        return new ACouponCenterPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_acoupon_center;
    }

    @Override
    public void failure(String msg) {
        complete();
        if (isRefresh) {
            if (couponListAdapter.getItemCount() == 0) {
                msvStatusView.showError();
            } else {
                msvStatusView.showContent();
            }
        }
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        //适配器
        couponListAdapter = new CouponListAdapter(self, new ArrayList<>(), R.layout.item_coupon_list);
        // Registers this activity to receive couponRightOnClick callbacks from the rows.
        couponListAdapter.setCouponListAdapterIf(this);
        rvRecyclerView.setAdapter(couponListAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Marks the request as a first-page load so the success handler replaces the data;
        // pageNumber itself is left unchanged here.
        isRefresh = true;
        msvStatusView.showLoading();
        mPresenter.getDiscount(pageNumber, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
        // Both retry taps re-run initData, which shows the loading state again.
        msvStatusView.setEmptyClickListener(v -> initData());
        msvStatusView.setErrorClickListener(v -> initData());
    }

    @OnClick(R.id.iv_goto_my_coupon)
    public void gotoMyCouponView() {
        // Finishes this screen after starting the personal coupon screen, so back does not return
        // here.
        startActivity(AMyCouponActivity.class);
        finish();
    }

    @Override
    public void getDiscountSuccess(List<CouponResponse> response) {
        // Both indicators are finished no matter which one is running. Content is shown first, and
        // the empty check below may override it.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        msvStatusView.showContent();

        if (response != null) {
            if (isRefresh) {
                // An empty first page shows the empty state but leaves any previously shown items
                // in the adapter.
                if (response.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    couponListAdapter.setData(response);
                }
            } else {
                if (response.size() == 0) {
                    toast("后面没有了！");
                } else {
                    // Appends after the current last row. For example, with 10 rows shown and 10
                    // returned, the new rows take positions 10 to 19.
                    couponListAdapter.addAllAt(couponListAdapter.getItemCount(), response);
                }
            }
        }

    }

    @Override
    public void receiveCouponSuccess() {
        toast("领取成功！");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Advances the page before requesting; for example, after page 1 this asks for page 2.
        pageNumber += 1;
        mPresenter.getDiscount(pageNumber, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNumber = 1;
        mPresenter.getDiscount(pageNumber, pageSize);
    }

    /**
     * Also called from failure. It hides the blocking loading indicator and finishes only the
     * indicator that matches the current request type.
     */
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
        // Maps the tapped row position to its coupon id and sends that id to the presenter while a
        // loading indicator is shown.
        showLoading();
        mPresenter.receiveCoupon(couponListAdapter.getItemData(position).getId());
    }
}
