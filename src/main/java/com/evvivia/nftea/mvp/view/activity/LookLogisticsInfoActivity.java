/*
 * Shows the logistics progress of one order. The order id arrives in the launching intent, and the
 * presenter's logistics call fetches the data and reports back through getLogisticsSuccess,
 * failure and complete. The status view switches between loading, content, empty and error states.
 * Tapping the error state or pulling to refresh repeats the same request with the stored id. On
 * success, getCom and getNu fill the two text views, and the adapter's list is replaced with the
 * result's entries.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.LogisticsProgressAdapter;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.mvp.contract.order.LookLogisticsInfoContract;
import com.evvivia.nftea.mvp.presenter.order.LookLogisticsInfoPresenter;

import java.util.ArrayList;

public class LookLogisticsInfoActivity extends BaseMvpActivity<LookLogisticsInfoPresenter> implements LookLogisticsInfoContract.View, OnRefreshListener {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_logistics_recycler_view)
    RecyclerView rvLogisticsRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;

    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;

    private LogisticsProgressAdapter logisticsProgressAdapter;
    /**
     * Stays 0 when the intent has no extras, and the request is then made with 0.
     */
    private long orderId;

    /**
     * The activity itself, used wherever a Context is needed.
     */
    private LookLogisticsInfoActivity self = this;


    /**
     * initView reads the id back under the same "order_id" key, so this is the entry point that
     * supplies it.
     */
    public static void toThisActivity(Activity activity, long orderId) {
        Intent intent = new Intent(activity, LookLogisticsInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_look_logistics_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getLong("order_id");
        }
        initLogisticsRecyclerView();
    }

    /**
     * 初始化物流列表
     */
    private void initLogisticsRecyclerView() {
        rvLogisticsRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        // Starts empty; rows arrive only through getLogisticsSuccess.
        logisticsProgressAdapter = new LogisticsProgressAdapter(self, new ArrayList<>(), R.layout.item_logistics_info_progress);
        rvLogisticsRecyclerView.setAdapter(logisticsProgressAdapter);
    }


    @Override
    public void initData() {
        super.initData();
        // The first load shows the loading state. The refresh path skips it, so the list stays
        // visible while the refresh indicator runs.
        msvStatusView.showLoading();
        mPresenter.logistics(orderId);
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

        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the first-load sequence: loading state, then the same request.
                msvStatusView.showLoading();
                mPresenter.logistics(orderId);
            }
        });
        srlRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public LookLogisticsInfoPresenter createPresenter() {
        return new LookLogisticsInfoPresenter();
    }

    @Override
    public void failure(String msg) {
        // Any failure, including a failed pull-to-refresh, replaces the content with the error
        // state, which can be tapped to retry.
        msvStatusView.showError();
        toast(msg);
    }

    @Override
    public void getLogisticsSuccess(LogisticsProgressResult logisticsProgressResult) {
        // A null result shows the empty state and leaves the text views and list untouched.
        if (logisticsProgressResult == null) {
            msvStatusView.showEmpty();
            return;
        }
        msvStatusView.showContent();
        tvLogisticsName.setText(logisticsProgressResult.getCom());
        tvLogisticsNumber.setText(logisticsProgressResult.getNu());
        // Clearing before addAll makes a refresh replace the entries instead of appending a second
        // copy.
        logisticsProgressAdapter.clear();
        logisticsProgressAdapter.addAll(logisticsProgressResult.getData());
    }

    @Override
    public void complete() {
        // Ends the pull-to-refresh animation started through onRefresh.
        srlRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.logistics(orderId);
    }
}
