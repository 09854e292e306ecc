/*
 * Lists the user's order comments page by page, with pull-to-refresh and load-more. initData and
 * onRefresh restart from page 1, and onLoadMore asks for the next page. The presenter replies
 * through getCommentsSuccess or failure, which read the inherited isRefresh flag to decide between
 * replacing the list and appending to it. The status view shows loading, content, empty or error,
 * and tapping its empty or error state reloads the first page.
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
import com.evvivia.nftea.adapter.EvaluationCenterAdapter;
import com.evvivia.nftea.entity.response.OrderCommentListResponse;
import com.evvivia.nftea.mvp.contract.AEvaluationCenterContract;
import com.evvivia.nftea.mvp.presenter.AEvaluationCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class AEvaluationCenterActivity extends BaseMvpActivity<AEvaluationCenterPresenter>
        implements AEvaluationCenterContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    private AEvaluationCenterActivity self = this;
    private EvaluationCenterAdapter evaluationCenterAdapter;

    @Override
    public AEvaluationCenterPresenter createPresenter() {
        return new AEvaluationCenterPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_acenter_evaluation;
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
        // A failed load-more rolls the page back so the next attempt asks for the same page. For
        // example, if page 3 fails, pageNumber returns to 2 and the next load-more asks for 3
        // again; page 1 is never decremented.
        if (!isRefresh && pageNumber > 1) {
            pageNumber -= 1;
        }
        // The error state is shown for any failure, even when earlier pages are already on screen.
        msvStatusView.showError();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        this.evaluationCenterAdapter = new EvaluationCenterAdapter(self, new ArrayList<>(), R.layout.item_evaluation_center);
        rvRecyclerView.setAdapter(evaluationCenterAdapter);
        // Retrying from empty or error reloads the first page as a refresh.
        msvStatusView.setEmptyClickListener(v -> initData());
        msvStatusView.setErrorClickListener(v -> initData());
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        msvStatusView.showLoading();
        isRefresh = true;
        // Reset here as well as in onRefresh, so the retry taps also start over from page 1.
        pageNumber = 1;
        mPresenter.getComments(pageNumber, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(view -> finish());
    }

    @Override
    public void getCommentsSuccess(List<OrderCommentListResponse> response) {
        if (isRefresh) {
            // A null or empty first page shows the empty state and keeps any old rows; this branch
            // does not call finishRefresh itself.
            if (response == null || response.isEmpty()) {
                msvStatusView.showEmpty();
            } else {
                msvStatusView.showContent();
                // Clears before adding, so a refresh replaces the list rather than extending it.
                evaluationCenterAdapter.clear();
                evaluationCenterAdapter.addAll(response);
                srlRefreshLayout.finishRefresh();
            }
        } else {
            msvStatusView.showContent();
            // Appends at the end. For example, 20 rows plus 10 new ones fill positions 20 to 29.
            evaluationCenterAdapter.addAllAt(evaluationCenterAdapter.getItemCount(), response);
            // Only an empty page finishes the load-more indicator in this method.
            if (response.size() == 0) {
                srlRefreshLayout.finishLoadMore();
                toast("后面没有了！");
            }
        }
    }

    @Override
    public void complete() {
        // Finishes only the indicator that matches the last request type.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        pageNumber += 1;
        // request directly: initData() would reset isRefresh and replace the list
        mPresenter.getComments(pageNumber, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNumber = 1;
        // initData repeats these assignments and also shows the loading state before it requests.
        initData();
    }
}
