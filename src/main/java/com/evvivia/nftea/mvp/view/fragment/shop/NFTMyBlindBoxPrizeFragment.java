/*
 * Shows the user's blind box prizes as a paged list with pull-to-refresh and load-more, optionally
 * filtered to one prize type. The type comes from the fragment arguments set by newInstance and is
 * resolved once in initView. Each gesture sets the inherited isRefresh and pageNumber fields and
 * then calls initData. initData requests one page through getMyPrizes on an IO thread and handles
 * the result on the main thread. The observer replaces rows on refresh, appends them on load-more,
 * and sets noMoreData once a short page arrives so later load-more gestures stop requesting.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.frg.BaseFragment;
import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.MyBlindBoxPrizeAdapter;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.net.RxObserver3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖品详情列表
 */
public class NFTMyBlindBoxPrizeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    private List<NFTBlindBoxPrizeRecordBean> prizeList;
    private MyBlindBoxPrizeAdapter prizeAdapter;
    /**
     * Null stands for the "all" filter; otherwise this is the enum constant named by the argument.
     */
    private NFTBlindBoxPrizeBean.PrizeType prizeType;
    /**
     * Set when a page returns fewer rows than pageSize; only onRefresh clears it.
     */
    private Boolean noMoreData = false;

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_prizes;
    }

    /**
     * The argument must be "all" or the exact name of a PrizeType constant, since initView passes
     * any other value to valueOf.
     */
    public static NFTMyBlindBoxPrizeFragment newInstance(String prizeType) {
        NFTMyBlindBoxPrizeFragment fragment = new NFTMyBlindBoxPrizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("prizeType", prizeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        prizeList = new ArrayList<>();

        if ("all".equals(getArguments().getString("prizeType"))) {
            prizeType = null;
        } else {
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
            prizeType = NFTBlindBoxPrizeBean.PrizeType.valueOf(getArguments().getString("prizeType"));
        }

        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        prizeAdapter = new MyBlindBoxPrizeAdapter(getContext(), prizeList, R.layout.item_my_prize);
        rvProductRecyclerView.setAdapter(prizeAdapter);
        prizeAdapter.setOnItemClickListener((view, data, position) -> {

        });

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);

        // Starting at page 1 makes the first initData call request the first page.
        pageNumber = 1;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        showLoading();
        getMyPrizes(prizeType, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver3<List<NFTBlindBoxPrizeRecordBean>>() {

                    @Override
                    protected void success(List<NFTBlindBoxPrizeRecordBean> data) {
                        // A refresh drops every shown row before adding the new page; load-more
                        // appends after the last row.
                        if (isRefresh) {
                            prizeAdapter.clear();
                            prizeAdapter.addAll(data);
                        } else {
                            prizeAdapter.addAllAt(prizeAdapter.getItemCount(), data);
                        }
                        // With pageSize 10, a page of 7 rows marks the end, while a full page of
                        // 10 lets the next load-more request another page.
                        if (data.size() < pageSize || data.size() == 0) {
                            noMoreData = true;
                        }
                        prizeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void error(String code, String message) {
                        if (!isRefresh) {
                            // Undoes the increment made in onLoadMore, so the next load-more asks
                            // for the same page again.
                            pageNumber--;
                        }
                        toast(message);
                    }

                    @Override
                    protected void complete() {
                        // Stops whichever indicator the current gesture started.
                        if (isRefresh) {
                            srlRefreshLayout.finishRefresh();
                        } else {
                            srlRefreshLayout.finishLoadMore();
                        }
                        dismissLoading();
                    }
                });
    }

    /**
     * 查看我的奖品详情列表
     */
    public Observable<HttpResult<List<NFTBlindBoxPrizeRecordBean>>> getMyPrizes(NFTBlindBoxPrizeBean.PrizeType prizeType, int pageNumber, int pageSize) {
        // A null type is passed on as null; any other type is sent by its constant name.
        String prizeTypeStr = prizeType != null ? prizeType.name() : null;
        return Http.get().apiService(IMineApi.class).getMyPrizes(prizeTypeStr, pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.isRefresh = false;
        // The page advances first so that initData requests the next page.
        pageNumber++;
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            initData();
        }
        // Runs as soon as the request is subscribed, not when it finishes; complete() dismisses
        // the loading view again at the end.
        dismissLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.isRefresh = true;
        // Resetting the page and the end flag lets load-more fetch past page 1 again after a
        // refresh.
        pageNumber = 1;
        noMoreData = false;
        initData();
        dismissLoading();
    }
}
