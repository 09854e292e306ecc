/*
 * Shows a paged list of balance records for one type, fetched through the presenter. Refresh sets
 * pageNumber to 1 and replaces the list, while load-more increments it and appends. Before each
 * request, initData sets the inherited isRefresh flag from pageNumber. The success, failure and
 * complete callbacks read that flag to choose between replacing or appending, rolling the page
 * back, and which refresh-layout indicator to finish. Tapping the empty or error status view
 * reissues the request for the current page.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.BalanceDetailsListAdapter;
import com.evvivia.nftea.entity.response.BalanceListResponse;
import com.evvivia.nftea.mvp.contract.ABalanceDetailsContract;
import com.evvivia.nftea.mvp.presenter.ABalanceDetailsPresenter;
import com.evvivia.nftea.mvp.view.activity.ABalanceDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细
 */
public class ABalanceDetailsFragment extends BaseMvpFragment<ABalanceDetailsPresenter> implements ABalanceDetailsContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    /**
     * Created in initView with an empty list, so initListener must run after initView or this is
     * still null.
     */
    private BalanceDetailsListAdapter balanceDetailsListAdapter;

    /**
     * Defaults to 1, but newInstance always overwrites it; it is passed unchanged to every
     * request.
     */
    private int type = 1;


    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay;
     * the type then comes back from the arguments in onCreate.
     */
    public ABalanceDetailsFragment() {
    }

    /**
     * The type goes in through this field and the arguments Bundle built by newInstance, so it
     * survives recreation.
     */
    public ABalanceDetailsFragment(int type) {
        this.type = type;
    }


    public static ABalanceDetailsFragment newInstance(int type) {
        ABalanceDetailsFragment fragment = new ABalanceDetailsFragment(type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reading the argument with the field as the fallback keeps the constructor's value when the
     * Bundle has no "type" key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //列表
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        balanceDetailsListAdapter=new BalanceDetailsListAdapter(getContext(),new ArrayList<BalanceListResponse>(),R.layout.item_balance_details_list);
        rvRecyclerView.setAdapter(balanceDetailsListAdapter);

    }

    /**
     * Every page load goes through here, so isRefresh always matches the latest request. Page 1
     * counts as a refresh and shows the loading overlay. Any later page, for example 2 after one
     * onLoadMore, counts as load-more and shows no overlay.
     */
    @Override
    public void initData() {
        super.initData();

        //请求
        if (pageNumber == 1) {
            isRefresh = true;
            showLoading();
        }else {
            isRefresh = false;
        }
        mPresenter.getABalanceDetails(pageNumber, pageSize,type);

    }

    @Override
    public void initListener() {
        super.initListener();

        //Item点击
        balanceDetailsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            // The tap opens the detail screen without passing the tapped item or its position.
            @Override
            public void onItemClick(View view, Object itemData, int position) {
                //跳到详情
                startActivity(ABalanceDetailActivity.class);


            }
        });

        //刷新
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

        //加载状态点击
        msvStatusView.setEmptyClickListener(v -> initData());
        // Both retries reuse the current pageNumber rather than resetting it to 1.
        msvStatusView.setErrorClickListener(v -> initData());
    }


    @Override
    protected ABalanceDetailsPresenter createPresenter() {
        return new ABalanceDetailsPresenter();
    }

    @Override
    public void failure(String msg) {
        // Only a failed load-more rolls the page back. For example, if page 3 fails, pageNumber
        // returns to 2, so the next onLoadMore asks for 3 again. A failed refresh leaves page 1.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }

        dismissLoading();

        toast(msg);
    }

    @Override
    public void getABalanceDetailsSuccess(List<BalanceListResponse> result) {

        // Both indicators are finished and content is shown before the result is inspected. A null
        // result therefore changes nothing else.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        msvStatusView.showContent();

        if (result != null) {
            if (isRefresh) {
                // An empty first page switches to the empty view but leaves any earlier rows in
                // the adapter.
                if (result.size() == 0) {
                    msvStatusView.showEmpty();
                }else {
                    balanceDetailsListAdapter.setData(result);
                }
            }else {
                if (result.size() == 0) {
                    toast("后面没有了！");
                }else {
                    // Inserting at getItemCount() appends the new page after the rows already
                    // shown.
                    balanceDetailsListAdapter.addAllAt(balanceDetailsListAdapter.getItemCount(), result);
                }
            }
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // initData sees a page above 1 and marks this request as load-more.
        pageNumber++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        initData();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_abalance_details;
    }

    /**
     * Closes whichever indicator matches the last request type, as set by initData.
     */
    @Override
    public void complete() {
        dismissLoading();
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        }else {
            srlRefreshLayout.finishLoadMore();
        }
    }
}
