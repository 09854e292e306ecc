/*
 * Shows a paged pull-to-refresh list of chain records for one goods key. toThisActivity puts the
 * key into the intent, initView reads it back, and initData requests page pageNumber of size
 * pageSize through the presenter. A successful page replaces the list on refresh or is appended on
 * load-more. A short page sets noMoreData, after which load-more stops without a request until a
 * refresh clears the flag. A failed load-more steps pageNumber back so the same page can be
 * retried.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.app.Activity;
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
import com.evvivia.nftea.adapter.shop.ProductDetailListAdapter;
import com.evvivia.nftea.entity.shop.NFTProductDetailListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlockChainContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTBlockChainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:NFT区块链
 */
public class NFTBlockChainActivity extends BaseMvpActivity<NFTBlockChainPresenter> implements NFTBlockChainContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    /**
     * Every page is written through this adapter; the list field is only its starting content.
     */
    private ProductDetailListAdapter adapter;
    private List<NFTProductDetailListBean> list;
    /**
     * The goods key from the intent; it is sent unchanged with every page request.
     */
    private String goodsKey;
    /**
     * Becomes true when a page comes back shorter than pageSize; only onRefresh clears it.
     */
    private Boolean noMoreData = false;

    @Override
    public NFTBlockChainPresenter createPresenter() {
        return new NFTBlockChainPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_block_chain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为 false；还有一个重载方法，
                // setKeyboardEnable（boolean enable, int softKeyboardBarColor）可以单独设置键盘弹出时状态的颜色(已经着色的是 statusBarColor 颜色)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();

        // The key was stored through putSerializable, but getStringExtra still reads it back
        // because the stored object is a String.
        goodsKey = getIntent().getStringExtra("key");
        list = new ArrayList<>();
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductDetailListAdapter(this, list, R.layout.item_product_detai_list);
        rvProductRecyclerView.setAdapter(adapter);
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
        // The listener body is empty, so tapping a row does nothing.
        adapter.setOnItemClickListener((v, data, position) -> {

        });

    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        // The first page uses the inherited pageNumber and pageSize values as they stand at
        // start-up.
        mPresenter.getChainList(goodsKey, pageNumber, pageSize);
    }

    public static void toThisActivity(Activity activity, String code) {
        Intent intent = new Intent(activity, NFTBlockChainActivity.class);
        Bundle bundle = new Bundle();
        // Stored under "key", the same name initView reads.
        bundle.putSerializable("key", code);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initListener() {
        super.initListener();
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void failure(String failure) {
        // Hides the loading dialog and shows the failure text as a toast.
        dismissLoading();
        toast(failure);
    }

    @Override
    public void getChainListSuccess(List<NFTProductDetailListBean> entity) {
        // With pageSize 10, a page of 7 items sets noMoreData, while a full page of 10 leaves it
        // false and the next pull fetches page 2.
        if (entity.size() < pageSize || entity.size() == 0)
            noMoreData = true;
        if (isRefresh) {
            adapter.clear();
            adapter.addAll(entity);
        } else {
            // Inserting at the current item count appends the new page after the rows already
            // shown.
            adapter.addAllAt(adapter.getItemCount(), entity);
        }
        adapter.notifyDataSetChanged();
        dismissLoading();
    }

    @Override
    public void getChainListFail(String message) {
        // Only a load-more past the first page is rolled back: if page 3 fails, pageNumber returns
        // to 2, so the next pull asks for page 3 again.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
        dismissLoading();
    }

    @Override
    public void complete() {
        // The flag set by the latest gesture decides which indicator to stop.
        if (isRefresh) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNumber = 1;
        noMoreData = false;
        // Clears the footer's no-more-data state, which finishLoadMoreWithNoMoreData set, so
        // pull-up works again after a refresh.
        srlRefreshLayout.resetNoMoreData();
        mPresenter.getChainList(goodsKey, pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        if (noMoreData) {
            // No request is sent here, so complete never runs for this gesture; this call ends the
            // load-more and shows the footer's no-more-data state.
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // The page number rises only when a request is actually sent.
            pageNumber++;
            mPresenter.getChainList(goodsKey, pageNumber, pageSize);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
