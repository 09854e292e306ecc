/*
 * Shows the user's tea-house items as a paged two-column grid, with pull-to-refresh, load-more and
 * an empty-state panel. initData shows a loading dialog and requests the current page. The success
 * callback replaces or appends rows depending on isRefresh, toggles the empty panel for the first
 * page, and marks the end of data when a page comes back short. pageNumber, pageSize and isRefresh
 * come from the base class and are shared by the gesture handlers and the result callbacks.
 * noMoreData blocks further load-more requests until a refresh resets it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.MyTeaHouseListAdapter;
import com.evvivia.nftea.entity.shop.NFTMyTeaHouseListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyTeaHouseContract;
import com.evvivia.nftea.mvp.presenter.MyTeaHousePresenter;
import com.evvivia.nftea.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NFTMyTeaHouseActivity extends BaseMvpActivity<MyTeaHousePresenter> implements NFTMyTeaHouseContract.View, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.txt_give_record)
    TextView txtGiveRecord;

    @BindView(R.id.my_chapiao_default_bg)
    LinearLayout myChaPiaoDefaultBg;

    @BindView(R.id.txt_count)
    TextView txtCount;

    private MyTeaHouseListAdapter mAdapter;
    private List<NFTMyTeaHouseListBean> list;
    /**
     * Set once a short or empty page arrives; after that, onLoadMore stops sending requests until
     * the next refresh.
     */
    private Boolean noMoreData = false;

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

    @Override
    public MyTeaHousePresenter createPresenter() {
        return new MyTeaHousePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        list = new ArrayList<>();

        rvProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new MyTeaHouseListAdapter(this, list, R.layout.item_my_tea_house);
        rvProductRecyclerView.setAdapter(mAdapter);
        // The click index i is read from list to get the row's getShardId value, sent under the
        // key "shareId", and its goods key, sent under "goodsKey", to NFTTeaHouseDetailActivity.
        mAdapter.setOnItemClickListener((view, o, i) -> {

            Intent intent = new Intent(this,NFTTeaHouseDetailActivity.class);

            intent.putExtra("shareId", list.get(i).getShardId());
            intent.putExtra("goodsKey", list.get(i).getGoodsKey());
            startActivity(intent);
        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // Only this initial load shows the loading dialog. onRefresh and onLoadMore call the
        // presenter directly and rely on the refresh layout's own indicators.
        showLoading();
        mPresenter.getMyTeaHouseList(pageNumber, pageSize);
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the give-record screen; nothing is passed to it.
        txtGiveRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NFTMyTeaHouseActivity.this, NFTGiveRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_tea_house;
    }

    @Override
    public void getMyTeaHouseListFail(String message) {
        // A failed load-more rolls pageNumber back, so the next attempt asks for the same page.
        // For example, if page 3 fails, pageNumber returns to 2 and the next load-more requests 3
        // again. Refreshes and page 1 are left unchanged.
        if(!isRefresh && pageNumber > 1){
            pageNumber--;
        }
        ToastUtils.showShort(this, message);
    }

    @Override
    public void getMyTeaHouseListSuccess(List<NFTMyTeaHouseListBean> nftMyTeaHouseListBeanList ) {

        // The empty panel appears only when page 1 is null or empty. A later empty page keeps the
        // list visible, so earlier rows stay on screen.
        if(pageNumber == 1 && (nftMyTeaHouseListBeanList == null || nftMyTeaHouseListBeanList.size() == 0)){
            myChaPiaoDefaultBg.setVisibility(View.VISIBLE);
            srlRefreshLayout.setVisibility(View.GONE);
        }else{
            myChaPiaoDefaultBg.setVisibility(View.GONE);
            srlRefreshLayout.setVisibility(View.VISIBLE);
        }
        // Null becomes an empty list, so the adapter calls and the size check below need no null
        // branch.
        if(nftMyTeaHouseListBeanList == null){
            nftMyTeaHouseListBeanList = new ArrayList<>();
        }
        // A refresh replaces the adapter contents. A load-more appends at the adapter's current
        // end.
        if(isRefresh){
            mAdapter.clear();
            mAdapter.addAll(nftMyTeaHouseListBeanList);
        }else{
            mAdapter.addAllAt(mAdapter.getItemCount(), nftMyTeaHouseListBeanList);
        }

        // A page shorter than pageSize means nothing follows it. With a pageSize of 10, a page of
        // 7 rows sets noMoreData and switches the footer to its no-more-data state.
        if(nftMyTeaHouseListBeanList.size() < pageSize || nftMyTeaHouseListBeanList.size() == 0){
            noMoreData = true;
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public void complete() {
        // isRefresh decides whether the header or the footer indicator is stopped, matching the
        // gesture that started the request.
        if(isRefresh){
            srlRefreshLayout.finishRefresh();
        }else{
            srlRefreshLayout.finishLoadMore();
        }
        dismissLoading();
    }

    @Override
    public void error(String message) {
        Logger.get().d(message);
        dismissLoading();
        toast(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 and clears both the local noMoreData flag and the layout's
        // no-more-data footer, so load-more works again.
        isRefresh = true;
        pageNumber =1;
        noMoreData = false;
        srlRefreshLayout.resetNoMoreData();
        mPresenter.getMyTeaHouseList(pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When noMoreData is set, no request is sent and the footer is put back into its
        // no-more-data state. Otherwise the incremented page is requested.
        isRefresh = false;
        pageNumber++;
        if(noMoreData){
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            mPresenter.getMyTeaHouseList(pageNumber, pageSize);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
