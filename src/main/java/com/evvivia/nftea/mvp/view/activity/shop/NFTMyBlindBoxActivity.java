/*
 * Shows the user's blind boxes in a two-column grid with pull-to-refresh and paged load-more. Each
 * request goes through the presenter with pageNumber and pageSize, and getMyBoxesSuccess either
 * replaces the list on refresh or appends to it. A short or empty page sets noMoreData, after
 * which load-more ends without requesting. complete() stops whichever refresh or load-more
 * animation isRefresh indicates. Tapping a box opens its detail screen, and the prizes link opens
 * the list of opened boxes.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.MyBlindBoxAdapter;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTMyBlindBoxPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的盲盒
 */
public class NFTMyBlindBoxActivity extends BaseMvpActivity<NFTMyBlindBoxPresenter> implements NFTBlindBoxContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_my_prizes)
    TextView txtMyPrizes;//已开箱
    @BindView(R.id.llayout_default_bg)
    LinearLayout llayoutDefaultBg;

    private MyBlindBoxAdapter boxAdapter;
    /**
     * Set true when a page returns fewer than pageSize items or none; cleared only by onRefresh.
     */
    private Boolean noMoreData = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_blind_boxes;
    }

    @Override
    public NFTMyBlindBoxPresenter createPresenter() {
        return new NFTMyBlindBoxPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();
        rvProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        boxAdapter = new MyBlindBoxAdapter(this, new ArrayList<>(), R.layout.item_blind_box);
        rvProductRecyclerView.setAdapter(boxAdapter);
        // The key is read from the adapter's current data at the tapped position and passed as the
        // "key" extra.
        boxAdapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent(NFTMyBlindBoxActivity.this, NFTMyBlindBoxDetailActivity.class);
            intent.putExtra("key", boxAdapter.getItemData(position).getKey());
            startActivity(intent);
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        // The adapter starts empty, so whichever way isRefresh is set, the first page ends up as
        // the whole list.
        mPresenter.getMyBlindBoxes(pageNumber, pageSize);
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

        txtMyPrizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NFTMyBlindBoxActivity.this,NFTMyBlindBoxPrizeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void failure(String error) {
        dismissLoading();
        toast(error);
    }

    @Override
    public void getMyBoxesSuccess(List<NFTUserBlindBoxBean> boxList) {
        if (boxList != null && boxList.size() > 0) {
            if (isRefresh) {
                boxAdapter.clear();
                boxAdapter.addAll(boxList);
            } else {
                // Appends after the existing rows, keeping earlier pages in order.
                boxAdapter.addAllAt(boxAdapter.getItemCount(), boxList);
            }
            // With pageSize 10 and 7 items returned, this is the last page, so further load-more
            // calls make no request.
            if (boxList.size() < pageSize || boxList.size() == 0) {
                noMoreData = true;
            }
        } else {
            noMoreData = true;
        }
        // The empty-state view replaces the list only when the first page is empty; an empty later
        // page leaves the loaded items visible.
        if ((pageNumber == 1) && (boxList == null || boxList.size() == 0)) {
            //没数据
            llayoutDefaultBg.setVisibility(View.VISIBLE);
            srlRefreshLayout.setVisibility(View.GONE);
        } else {
            llayoutDefaultBg.setVisibility(View.GONE);
            srlRefreshLayout.setVisibility(View.VISIBLE);
        }
        boxAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyBoxesFailed(String errorMessage) {
        // Rolls back the page that failed so the next load-more asks for it again: page 3 fails,
        // pageNumber drops to 2, and the next load-more requests 3.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
        dismissLoading();
        toast(errorMessage);
    }

    @Override
    public void complete() {
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and clears noMoreData, so load-more works again after an
        // earlier last page.
        isRefresh = true;
        pageNumber = 1;
        noMoreData = false;
        mPresenter.getMyBlindBoxes(pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Nothing is requested here and pageNumber stays the same; the layout just shows its
        // no-more-data state.
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNumber++;
            mPresenter.getMyBlindBoxes(pageNumber, pageSize);
        }
    }
}
