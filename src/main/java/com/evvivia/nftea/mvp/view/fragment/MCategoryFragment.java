/*
 * Shows a two-column grid of tea-house items, fetched a page at a time through MCategoryPresenter,
 * with pull-to-refresh and load-more on the SmartRefreshLayout. onRefresh and onLoadMore set
 * isRefresh and pageNumber and then request a page. The contract callbacks getTeaHouseListSuccess,
 * getTeaHouseListFail and complete read those same fields to decide whether to replace or append
 * items, whether to roll the page back, and which animation to stop. noMoreData, set from the size
 * of each reply, stops further requests until the next refresh. Tapping an item opens
 * NFTProductDetailActivity.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.TeahouseAdapter;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.contract.MCategoryContract;
import com.evvivia.nftea.mvp.presenter.MCategoryPresenter;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MCategoryFragment extends BaseMvpFragment<MCategoryPresenter> implements MCategoryContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rv_recycler_view)//首页产品列表
            RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Page index sent to the presenter, starting at 1; onRefresh resets it, onLoadMore advances
     * it, and a failed load-more steps it back.
     */
    private int pageNumber = 1;
    /**
     * Items requested per page; a reply shorter than this marks the end of the list.
     */
    private int pageSize = 10;

    private TeahouseAdapter homeProductAdapter;

    /**
     * Set by getTeaHouseListSuccess when a page comes back short and cleared by onRefresh. Once it is true, onLoadMore
     * stops asking the presenter.
     */
    private Boolean noMoreData = false;

    public static MCategoryFragment newInstance() {
        Bundle args = new Bundle();

        MCategoryFragment fragment = new MCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MCategoryPresenter createPresenter() {
        return new MCategoryPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Two columns, so each row shows a pair of items.
        rvProductRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        homeProductAdapter = new TeahouseAdapter(getContext(), new ArrayList<>(), R.layout.item_teahouse);
        rvProductRecyclerView.setAdapter(homeProductAdapter);
        // The detail screen gets a new GoodsBean under the "goods" extra. It carries the key, sn
        // and the 3D-model fields copied from the tapped item.
        homeProductAdapter.setOnItemClickListener((view, viewType, position) -> {
            Intent intent = new Intent(getActivity(), NFTProductDetailActivity.class);
            NFTGoodsDetailBean.GoodsBean goodsBean = new NFTGoodsDetailBean.GoodsBean();
            // Each value is read by position from the adapter's current data, one getItemData call
            // per copied field.
            goodsBean.setKey(homeProductAdapter.getItemData(position).getKey());
            goodsBean.setSn(homeProductAdapter.getItemData(position).getSn());
            goodsBean.setThreeDModelImgName(homeProductAdapter.getItemData(position).getThreeDModelImgName());
            goodsBean.setThreeDModelImage(homeProductAdapter.getItemData(position).getThreeDModelImage());
            goodsBean.setThreeDModelMtl(homeProductAdapter.getItemData(position).getThreeDModelMtl());
            goodsBean.setThreeDModelMtlName(homeProductAdapter.getItemData(position).getThreeDModelMtlName());
            goodsBean.setThreeDModelObjName(homeProductAdapter.getItemData(position).getThreeDModelObjName());
            goodsBean.setThreeDModelUrl(homeProductAdapter.getItemData(position).getThreeDModelUrl());
            intent.putExtra("goods", goodsBean);
            startActivity(intent);
        });
        // The fragment itself handles both gestures through onRefresh and onLoadMore below.
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        // The two empty strings are passed as the remaining request arguments, so every page here
        // is requested with them empty.
        mPresenter.getTeaHouseList(pageNumber, pageSize, "", "");
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void fetchData() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mcategory;
    }

    @Override
    public void complete() {
        // isRefresh selects which animation to stop: onRefresh sets it true and onLoadMore sets it
        // false, so it reflects the request that was last started.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void getTeaHouseListFail(String msg) {
        // Undoes the increment from onLoadMore so a retry asks for the same page: a failed request
        // for page 3 puts pageNumber back to 2, and the next load-more requests 3 again. A failed
        // refresh leaves pageNumber at 1.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
        toast(msg);
    }

    @Override
    public void getTeaHouseListSuccess(List<NFTTeahouseBean> response) {
        // A refresh replaces the whole list with page 1; a load-more appends the new items after
        // the current last item.
        if (isRefresh) {
            homeProductAdapter.clear();
            homeProductAdapter.addAll(response);
        } else {
            homeProductAdapter.addAllAt(homeProductAdapter.getItemCount(), response);
        }
        // With pageSize 10, a reply of 7 items sets noMoreData, and the next onLoadMore shows the
        // no-more-data state without a request; if the last page holds exactly 10 items, one more
        // request is made, and its empty reply sets the flag.
        if (response.size() < pageSize || response.size() == 0) {
            noMoreData = true;
        }
        homeProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Page 1 and the cleared flag must be in place before initData sends pageNumber;
        // resetNoMoreData re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
        pageNumber = 1;
        noMoreData = false;
        srlRefreshLayout.resetNoMoreData();
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the noMoreData check, so complete and the success callback treat the next
        // reply as an append.
        isRefresh = false;
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Advanced before the request is sent; getTeaHouseListFail reverts it if this page
            // fails.
            pageNumber++;
            mPresenter.getTeaHouseList(pageNumber, pageSize, "", "");
        }
    }
}
