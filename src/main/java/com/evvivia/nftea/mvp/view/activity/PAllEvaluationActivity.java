/*
 * Lists the reviews of one goods item with pull-to-refresh and load-more paging. initView builds
 * an empty adapter and reads the goods id, and initData requests the first page. onRefresh resets
 * to page 1 and replaces the list, while onLoadMore moves to the next page and appends. Both read
 * the paging fields pageNumber, pageSize and isRefresh from the base activity, and the presenter
 * answers through getGoodsEvaluationSuccess or failure. isRefresh must be set before each request,
 * because the callbacks use it to choose between replacing and appending.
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
import com.evvivia.nftea.adapter.ProductAllEvaluationAdapter;
import com.evvivia.nftea.entity.response.GoodsEvaluationResponse;
import com.evvivia.nftea.mvp.contract.PAllEvaluationContract;
import com.evvivia.nftea.mvp.presenter.PAllEvaluationPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 全部评论
 */
public class PAllEvaluationActivity extends BaseMvpActivity<PAllEvaluationPresenter> implements PAllEvaluationContract.View, OnRefreshListener, OnLoadMoreListener {

    private PAllEvaluationActivity self = this;

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;

    private ProductAllEvaluationAdapter allEvaluationAdapter;

    /**
     * Stays -1 when the extras lack "goods_id"; that value is still sent to the presenter.
     */
    private long goodsId = -1;

    @Override
    public PAllEvaluationPresenter createPresenter() {
        return new PAllEvaluationPresenter();
    }

    @Override
    public void failure(String errorMsg) {
        dismissLoading();
        complete();
        // A failure on page 1 leaves the full-screen loading state. A failed load-more steps the
        // page back, so the next attempt asks for the same page again: at page 2, a load-more
        // moves to 3, fails, returns to 2, and the next load-more asks for 3 again.
        if (pageNumber == 1) {
            msvStatusView.showContent();
        } else if (!isRefresh) {
            pageNumber--;
        }
        toast(errorMsg);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        // Starts with an empty list; rows arrive only through getGoodsEvaluationSuccess.
        allEvaluationAdapter = new ProductAllEvaluationAdapter(self, new ArrayList<>(), R.layout.item_product_all_evaluation);
        rvRecyclerView.setAdapter(allEvaluationAdapter);

        Bundle bundle = getIntent().getExtras();

        // A missing bundle closes the screen. A bundle without "goods_id" keeps -1 and still
        // loads.
        if (bundle != null) {
            goodsId = bundle.getInt("goods_id", -1);
        } else {
            toast("找不到对应评论！");
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();

        getGoodsEvaluationList();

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

        // The activity itself implements both listener interfaces, so refresh and load-more come
        // back to onRefresh and onLoadMore.
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pall_evaluation;
    }


    @Override
    public void getGoodsEvaluationSuccess(List<GoodsEvaluationResponse> allEvaluationList) {

        // Both indicators are finished whichever one started the request.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        msvStatusView.showContent();

        if (allEvaluationList != null) {
            // The reversal is in place and covers only this page: page one [a, b, c] shows as c,
            // b, a, and a following page [d, e] is appended as e, d.
            Collections.reverse(allEvaluationList);

            // On refresh, an empty page shows the empty view without calling setData, and a
            // non-empty page replaces all rows.
            if (isRefresh) {
                if (allEvaluationList.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    allEvaluationAdapter.setData(allEvaluationList);
                }
            } else {
                if (allEvaluationList.size() == 0) {
                    // An empty page 1 means the item has no reviews at all; an empty later page
                    // means the end of the list was reached.
                    if (pageNumber == 1) {
                        msvStatusView.showEmpty();
                        toast("该商品还没有任何评论！");
                    } else {
                        toast("后面没有了！");
                    }
                } else {
                    // Appends after the current last row, keeping the pages already loaded.
                    allEvaluationAdapter.addAllAt(allEvaluationAdapter.getItemCount(), allEvaluationList);
                }

            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the request so that the result is appended and a failure rolls pageNumber
        // back.
        isRefresh = false;
        pageNumber++;
        getGoodsEvaluationList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        pageNumber = 1;
        getGoodsEvaluationList();
    }

    private void getGoodsEvaluationList() {
        // Only the first page shows the full-screen loading view; later pages rely on the
        // load-more footer.
        if (pageNumber == 1) {
            msvStatusView.showLoading();
        }
        mPresenter.getGoodsEvaluation(goodsId, pageNumber, pageSize);
    }

    @Override
    public void complete() {
        // Finishes only the indicator that matches the current mode.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }
}
