/*
 * Shows team-buy goods in a two-column grid with pull-to-refresh and load-more paging. Both
 * gestures only adjust the inherited pageNumber and call initData. initData decides from the page
 * number whether this is a refresh or an append and asks the presenter for that page. The result
 * comes back in getTeamBuyGoodsResultSuccess or failure, which read isRefresh to choose between
 * replacing and appending, or to roll the page back. Tapping a product opens its details screen.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.FightGoodsAdapter;
import com.evvivia.nftea.entity.response.FightGoodsResponse;
import com.evvivia.nftea.mvp.contract.FightContract;
import com.evvivia.nftea.mvp.presenter.FightPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 超值拼团
 */
public class FightActivity extends BaseMvpActivity<FightPresenter> implements FightContract.View,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    private FightGoodsAdapter fightGoodsAdapter;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances first, so the page requested is the next one; failure steps it back.
        pageNumber++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        fightGoodsAdapter = new FightGoodsAdapter(this, new ArrayList<>(), R.layout.item_fight_result_product);
        recyclerView.setAdapter(fightGoodsAdapter);

        tlToolbar.setTitle("超值拼团");

        fightGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object data, int position) {
                // The 3 is passed through unchanged as the details screen's second argument.
                PProductDetailsActivity.toThisActivity(FightActivity.this, fightGoodsAdapter.getItemData(position).getId(), 3);
            }
        });
    }

    @Override
    public FightPresenter createPresenter() {
        return new FightPresenter();
    }

    @Override
    public void failure(String msg) {
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore. For example, a failed request for page 3 leaves
        // pageNumber at 2, so the next load-more retries page 3.
        if (!isRefresh) {
            pageNumber--;
        }
        dismissLoading();
        toast(msg);
    }

    /**
     * Also serves as the page loader for refresh and load-more. Page 1 sets refresh mode and shows
     * the loading dialog, and any other page switches to append mode without a dialog.
     */
    @Override
    public void initData() {
        super.initData();
        if (pageNumber == 1) {
            isRefresh = true;
            showLoading();
        } else {
            isRefresh = false;
        }
        mPresenter.getTeamBuyGoodsResult(pageNumber, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

        tlToolbar.setOnLeftClickListener(view -> finish());

    }

    @Override
    public void getTeamBuyGoodsResultSuccess(List<FightGoodsResponse> freebieResponses) {
        // Both indicators are finished because one callback answers both gestures.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        dismissLoading();
        msvStatusView.showContent();
        // A null list leaves the current items untouched.
        if (null != freebieResponses) {
            if (isRefresh) {
                // An empty first page shows the empty view, while an empty later page only toasts
                // that there is no more.
                if (freebieResponses.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    fightGoodsAdapter.setData(freebieResponses);
                }
            } else {
                if (freebieResponses.size() == 0) {
                    toast("后面没有了！");
                } else {
                    // Appends after the last item, at the current item count.
                    fightGoodsAdapter.addAllAt(fightGoodsAdapter.getItemCount(), freebieResponses);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fight;
    }

}
