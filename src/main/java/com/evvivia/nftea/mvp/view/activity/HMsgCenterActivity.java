/*
 * Shows the user's messages as a paged list that supports pull-to-refresh and load-more, fetched
 * through HMsgCenterPresenter. initData, onRefresh and onLoadMore each ask the presenter for one
 * page, and the presenter answers with either getMsgSuccess or failure. The inherited isRefresh
 * flag records which kind of request is in flight, and it decides whether a reply replaces the
 * list or is appended to it. The inherited pageNumber and pageSize carry the paging position from
 * one request to the next. initListener needs the adapter that initView creates, so initView has
 * to run first.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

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
import com.evvivia.nftea.adapter.MsgCenterAdapter;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.response.UserMsgResponse;
import com.evvivia.nftea.mvp.contract.HMsgCenterContract;
import com.evvivia.nftea.mvp.presenter.HMsgCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class HMsgCenterActivity extends BaseMvpActivity<HMsgCenterPresenter> implements HMsgCenterContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rl_customer_service)
    RelativeLayout rlCustomerService;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvMsgRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    /**
     * Alias for the activity, passed as the Context to the layout manager, the adapter and the
     * navigation helper.
     */
    private HMsgCenterActivity self = this;

    private MsgCenterAdapter msgCenterAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hmsg_center;
    }

    @Override
    public HMsgCenterPresenter createPresenter() {
        return new HMsgCenterPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvMsgRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        // The adapter starts with an empty list and receives its rows later in getMsgSuccess.
        msgCenterAdapter = new MsgCenterAdapter(self, new ArrayList(), R.layout.item_home_msg_center);
        rvMsgRecyclerView.setAdapter(msgCenterAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Setting this marks the request as a first load, so the reply replaces the rows and a
        // failure shows the full-screen error view. The request reuses the current pageNumber and
        // does not reset it to 1.
        isRefresh = true;
        msvStatusView.showLoading();
        mPresenter.getMsg(pageNumber, pageSize);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(view -> finish());
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
        // The empty and error views both retry by running initData again.
        msvStatusView.setEmptyClickListener(view -> initData());
        msvStatusView.setErrorClickListener(view -> initData());
        msgCenterAdapter.setOnItemClickListener((view, positionInfo, position) -> {
            // Opens a web page titled with the tapped message's title, at Constants.URL.USER_MAG
            // followed by the message id.
            AWebViewActivity.toThisActivity(self, msgCenterAdapter.getItemData(position).getTitle(), Constants.URL.USER_MAG+msgCenterAdapter.getItemData(position).getId());
        });
        rlCustomerService.setOnClickListener(view -> {

        });
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        complete();
        // A failed first load switches to the error view. A failed load-more steps pageNumber
        // back, so the next load-more asks for the same page again: if page 3 fails, pageNumber
        // drops to 2 and the next swipe requests 3.
        if (isRefresh) {
            msvStatusView.showError();
        } else {
            pageNumber--;
        }
        toast(msg);
    }

    @Override
    public void getMsgSuccess(List<UserMsgResponse> data) {
        // Both indicators are finished whichever request this answers, and content is shown before
        // the empty check may replace it.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        msvStatusView.showContent();
        // A null reply leaves the current rows untouched.
        if(data != null){
            if (isRefresh) {
                if (data.size() == 0) {
                    msvStatusView.showEmpty();
                } else {
                    msgCenterAdapter.setData(data);
                }
            } else {
                if (data.size() == 0) {
                    // A load-more that returns nothing leaves the rows as they are and shows a
                    // toast saying that no more items follow.
                    toast("后面没有了！");
                } else {
                    // New rows are inserted at index getItemCount, which is the end of the list.
                    msgCenterAdapter.addAllAt(msgCenterAdapter.getItemCount(), data);
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isRefresh decides whether the reply is appended.
        isRefresh = false;
        // The page number is advanced before the request; failure undoes the step if the request
        // fails.
        pageNumber++;
        mPresenter.getMsg(pageNumber, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // A refresh always starts again from page 1 and does not show the loading view.
        pageNumber = 1;
        mPresenter.getMsg(pageNumber, pageSize);
    }

    /**
     * Finishes only the indicator that matches the current request kind. failure calls it to end
     * the swipe animation.
     */
    public void complete() {
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }
}
