/*
 * Lists the user's benefit cards page by page, with pull-to-refresh and load-more. initData,
 * onRefresh and onLoadMore set the page state and ask the presenter for a page. The presenter
 * answers through getMyCardsSuccess, getMyCardsFailed and complete, which read isRefresh to choose
 * between replacing and appending items and which animation to finish. pageNumber, pageSize and
 * isRefresh come from the base activity and are shared by all these callbacks. Tapping a card
 * opens the detail screen with that card's key.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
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
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.MyCardAdapter;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBenefitCardContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTMyCardPresenter;

import java.util.ArrayList;
import java.util.List;

public class NFTMyCardsActivity extends BaseMvpActivity<NFTMyCardPresenter>
        implements NFTBenefitCardContract.ListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    private MyCardAdapter myCardAdapter;

    /**
     * Set once a page comes back short or empty; onLoadMore then stops requesting pages until
     * onRefresh resets it.
     */
    private Boolean noMoreData = false;

    @Override
    public NFTMyCardPresenter createPresenter() {
        return new NFTMyCardPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myCardAdapter = new MyCardAdapter(this, new ArrayList<>(), R.layout.item_my_card);
        rvProductRecyclerView.setAdapter(myCardAdapter);
        // The card is looked up in the adapter by position, and its key goes into the "key" extra
        // that the detail screen reads.
        myCardAdapter.setOnItemClickListener((item, obj, position) -> {
            Intent intent = new Intent(this, NFTMyCardDetailActivity.class);
            intent.putExtra("key", myCardAdapter.getItemData(position).getKey());
            startActivity(intent);
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        // Neither pageNumber nor isRefresh is set here, so the first load uses their inherited
        // starting values.
        mPresenter.getMyCards(pageNumber, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_cards;
    }

    @Override
    public void getMyCardsSuccess(List<NFTBenefitCardBean> list) {
        // A null or empty page clears the adapter on refresh, otherwise leaves it untouched, and sets noMoreData.
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                myCardAdapter.clear();
                myCardAdapter.addAll(list);
            } else {
                myCardAdapter.addAllAt(myCardAdapter.getItemCount(), list);
            }
            // With pageSize 10, a page of 7 items sets noMoreData. A page of exactly 10 does not,
            // so one more load-more request goes out and ends through the empty branch below.
            if (list.size() < pageSize || list.size() == 0) {
                noMoreData = true;
            }
        } else {
            if (isRefresh) {
                myCardAdapter.clear();
            }
            noMoreData = true;
        }
        myCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyCardsFailed(String msg) {
        // A failed load-more undoes the pageNumber++ from onLoadMore, so the next attempt asks for
        // the same page; a failed refresh stays on page 1.
        if (!isRefresh) {
            pageNumber--;
        }
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {
        // The animation to stop is chosen by isRefresh, so it must still hold the value set by the
        // request that just ended.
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
        pageNumber = 1;

        mPresenter.getMyCards(pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Once noMoreData is set, the footer switches to its no-more-data state and no request is
        // made. Otherwise the page is bumped first, e.g. from 2 to 3, and getMyCardsFailed moves
        // it back to 2 if that request fails.
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNumber++;

            mPresenter.getMyCards(pageNumber, pageSize);
        }
    }
}
