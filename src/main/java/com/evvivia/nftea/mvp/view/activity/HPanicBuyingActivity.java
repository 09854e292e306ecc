/*
 * Shows one of two product lists, chosen by the "type" extra that toThisActivity sets. MIAO_SHA
 * loads a horizontal strip of time slots, then the goods of the selected slot; any other type
 * loads a paged list whose pages build up in oneYuanBuyList. initData decides the path, and
 * HPanicBuyingPresenter answers through the getTimedSpikeResult, getTimedSpikeGoodsResult,
 * getOneYuanBuyResultResult and failure callbacks. Every callback that finishes a load calls
 * complete, which ends the loading view and both refresh indicators.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.CenterLayoutManager;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.OneYuanBuyAdapter;
import com.evvivia.nftea.adapter.PanicBuyingProductAdapter;
import com.evvivia.nftea.adapter.PanicBuyingTimeAdapter;
import com.evvivia.nftea.entity.response.OneYuanBuyResponse;
import com.evvivia.nftea.entity.response.TimedSpikeGoodsResponse;
import com.evvivia.nftea.entity.response.TimedSpikeResponse;
import com.evvivia.nftea.mvp.contract.HPanicBuyingContract;
import com.evvivia.nftea.mvp.presenter.HPanicBuyingPresenter;

import java.util.ArrayList;
import java.util.List;

public class HPanicBuyingActivity extends BaseMvpActivity<HPanicBuyingPresenter> implements HPanicBuyingContract.View {
    @BindView(R.id.rv_time_recycler_view)
    RecyclerView rvTimeRecyclerView;
    @BindView(R.id.rv_product_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    private HPanicBuyingActivity self = this;

    /**
     * Values of the "type" extra. Any value other than MIAO_SHA takes the paged OneYuanBuy path.
     */
    public static final int MIAO_SHA = 1, YI_YUAN_GOU = 2;
    private OneYuanBuyAdapter oneYuanBuyAdapter;
    /**
     * Holds every OneYuanBuy page loaded so far; it is emptied whenever page 1 arrives.
     */
    private final List<OneYuanBuyResponse> oneYuanBuyList = new ArrayList<>();
    private PanicBuyingTimeAdapter panicBuyingTimeAdapter;
    private PanicBuyingProductAdapter panicBuyingProductAdapter;

    /**
     * Stays 0 when the intent has no extras. Because 0 is not MIAO_SHA, that case takes the
     * OneYuanBuy path, and the header image and slot strip are left unset.
     */
    private int type;
    private CenterLayoutManager centerLayoutManager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hpanic_buying;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            ivType.setImageResource(type == MIAO_SHA ? R.drawable.tab_title_seckill : R.drawable.tab_title_buy);
            // The time-slot strip is visible only on the MIAO_SHA path.
            rvTimeRecyclerView.setVisibility(type == MIAO_SHA ? View.VISIBLE : View.GONE);
        }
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
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page and reruns initData. The MIAO_SHA requests take no
                // page number, so on that path a load-more fetches the slots and the first slot's
                // goods again.
                pageNumber++;
                initData();
            }
        });
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returning to page 1 makes getOneYuanBuyResultResult clear the rows it has built
                // up before adding new ones.
                pageNumber = 1;
                initData();
            }
        });
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty and error views retry with whatever pageNumber is current.
                initData();
            }
        });
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Starts this screen and passes type as the "type" extra, which initView reads back.
     */
    public static void toThisActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, HPanicBuyingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view is dismissed by complete, which each result callback and failure call.
        showLoading();
        if (type == MIAO_SHA) {
            mPresenter.getTimedSpikeResult();
        } else {
            // Asks for a fixed page size of 20 rather than the inherited pageSize.
            mPresenter.getOneYuanBuyResultResult(pageNumber, 20);
        }
    }

    @Override
    public HPanicBuyingPresenter createPresenter() {
        return new HPanicBuyingPresenter();
    }

    @Override
    public void getTimedSpikeResult(List<TimedSpikeResponse> responses) {
        // A slot reply is used only on the MIAO_SHA path.
        if (type == MIAO_SHA) {
            // Each reply builds a new layout manager and slot adapter, so a refresh replaces the
            // strip and its click listener.
            centerLayoutManager = new CenterLayoutManager(self, LinearLayoutManager.HORIZONTAL, false);
            rvTimeRecyclerView.setLayoutManager(centerLayoutManager);
            panicBuyingTimeAdapter = new PanicBuyingTimeAdapter(self, responses, R.layout.item_home_panic_buying_time);
            rvTimeRecyclerView.setAdapter(panicBuyingTimeAdapter);
            // Load the goods of the first time slot by default
            if (responses.size() > 0) {
                // Asks for page 1, size 20, of the first slot's goods, passing that slot's status
                // code through so the product adapter receives it.
                mPresenter.getTimedSpikeGoodsResult(responses.get(0).getId(), 1, 20, responses.get(0).getStatusCode());
            } else {
                // With no slots there is nothing more to load, so only the loading state is ended.
                complete();
            }
            panicBuyingTimeAdapter.setOnItemClickListener((view, positionInfo, position) -> {
                // Marks the tapped slot as selected and loads its goods. The lambda captures this
                // reply's list, so a position maps to the slot that is shown.
                panicBuyingTimeAdapter.setCurrentSelect(position);
                mPresenter.getTimedSpikeGoodsResult(responses.get(position).getId(), 1, 20, responses.get(position).getStatusCode());
            });
        }
    }

    @Override
    public void getTimedSpikeGoodsResult(List<TimedSpikeGoodsResponse> responses, int statusCode) {
        // Each reply rebuilds the product adapter from scratch, so slot goods never build up
        // across requests.
        complete();
        if (responses.size() > 0) {
            msvStatusView.showContent();
            rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(self));
            panicBuyingProductAdapter = new PanicBuyingProductAdapter(self, responses, R.layout.item_home_panic_buying_product, statusCode);
            rvProductRecyclerView.setAdapter(panicBuyingProductAdapter);
            panicBuyingProductAdapter.setOnItemClickListener((view, positionInfo, position) -> {
                // Opens the product details with the goods id and the argument 2.
                PProductDetailsActivity.toThisActivity(this, panicBuyingProductAdapter.getItemData(position).getId(), 2);
            });
        } else {
            msvStatusView.showEmpty();
        }
    }

    /**
     * Ends the loading view and both indicators together, whichever of them started the request.
     */
    private void complete() {
        dismissLoading();
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
    }

    @Override
    public void getOneYuanBuyResultResult(List<OneYuanBuyResponse> oneYuanBuyResponses) {
        complete();
        // Page 1 starts the list again; later pages are appended. For example, 20 rows on page 1
        // and then 5 rows on page 2 leave 25 rows. An empty later page leaves the rows unchanged
        // and still shows the content.
        if (pageNumber == 1) {
            oneYuanBuyList.clear();
        }
        oneYuanBuyList.addAll(oneYuanBuyResponses);
        if (oneYuanBuyList.size() > 0) {
            msvStatusView.showContent();
            rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(self));
            // The adapter gets a copy of the list, so later clear and addAll calls on
            // oneYuanBuyList do not touch the rows on screen. The adapter and its click listener
            // are rebuilt for every page.
            oneYuanBuyAdapter = new OneYuanBuyAdapter(self, new ArrayList<>(oneYuanBuyList), R.layout.item_home_panic_buying_product);
            rvProductRecyclerView.setAdapter(oneYuanBuyAdapter);
            oneYuanBuyAdapter.setOnItemClickListener((view, positionInfo, position) -> {
                PProductDetailsActivity.toThisActivity(this, oneYuanBuyAdapter.getItemData(position).getId(), 2);
            });
        } else {
            msvStatusView.showEmpty();
        }
    }

    @Override
    public void failure(String msg) {
        // Ends the loading state and shows the message; pageNumber is left as it is.
        complete();
        toast(msg);
    }
}
