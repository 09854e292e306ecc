/*
 * Shows the open group-buy teams for one product and keeps their countdowns moving. toThisActivity
 * packs a goods id into the intent, initView reads it back and sets up the list, and initData asks
 * the presenter for that product's teams. The presenter answers through getTeamSuccess, which
 * fills the product header and passes the teams to setTeamList; a non-empty list starts a
 * one-second timer that redraws the list. Pull-to-refresh and load-more both end their spinner at
 * once and re-run initData. The timer held in mDisposable is disposed when the activity is
 * destroyed.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.ProductFightListAdapter;
import com.evvivia.nftea.entity.response.FightListResponse;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.mvp.contract.PFightListContract;
import com.evvivia.nftea.mvp.presenter.PFightListPresenter;
import com.shehuan.niv.NiceImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PFightListActivity extends BaseMvpActivity<PFightListPresenter>
        implements PFightListContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Alias of the activity, used as the Context for the layout manager and the adapter.
     */
    private PFightListActivity self = this;

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_product_picture)
    NiceImageView tvProductPicture;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_product_fight_info)
    TextView tvProductFightInfo;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.fightPeople)
    TextView fightPeople;

    /**
     * Stays 0 when the intent carries no goods id, and 0 stops initData from sending a request.
     */
    private int goodsId;
    private ProductFightListAdapter productFightListAdapter;

    @Override
    public PFightListPresenter createPresenter() {
        return new PFightListPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pfight_list;
    }

    @Override
    public void failure(String desc) {
        dismissLoading();
        toast(desc);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);

        // initData depends on goodsId, so this extras read has to run before initData.
        Bundle bundle1 =  getIntent().getExtras();
        if(bundle1 != null){
            // A missing key gives the default 0 rather than throwing.
            goodsId = bundle1.getInt("goods_id",0);
        }

        // The adapter starts with an empty list, and setTeamList replaces it once the teams
        // arrive.
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        productFightListAdapter = new ProductFightListAdapter(
                self, new ArrayList<>(), R.layout.item_product_fight_list);
        rvRecyclerView.setAdapter(productFightListAdapter);

        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Ids of 0 or below count as missing, so no request is made and the list stays empty.
        if(goodsId>0){
            mPresenter.getTeamList(goodsId);
        }
    }

    @Override
    public void getTeamSuccess(FightListResponse fightListResponse) {
        // A null response leaves the header and the list exactly as they were.
        if(fightListResponse!=null){
            GlideUtil.load(this,fightListResponse.getGoods().getPicture(),tvProductPicture);
            tvProductTitle.setText(fightListResponse.getGoods().getTitle());
            // The header is built from the product's teambuy value and a literal 0, so teambuy 3
            // gives "3人团（已团0件）".
            tvProductFightInfo.setText(String.format("%s人团（已团%s件）",fightListResponse.getGoods().getTeambuy(),0));
            // For example, an activity price of 9.9 is shown as "￥9.9".
            tvProductPrice.setText(String.format("￥%s",fightListResponse.getGoods().getActivityPrice()));

            setTeamList(fightListResponse.getTeamList());
        }
    }

    public void setTeamList(List<GoodsDetailResponse.TeamListBean> list) {
         // A null or empty list keeps the adapter's previous data and starts no timer.
         if (list != null && list.size() > 0) {
             productFightListAdapter.setData(list);
             // The count is the number of teams received, so 4 teams read "4人正在拼团".
             fightPeople.setText(String.format("%s人正在拼团", list.size()));
             setCountdownInfo();
         }
    }

    /**
     * The key "goods_id" must match the key that initView reads.
     */
    public static void toThisActivity(Activity activity, int goodsId) {
        Intent intent = new Intent(activity, PFightListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodsId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The current ticking subscription, shared by setCountdownInfo and onDestroy.
     */
    private DisposableObserver<Long> mDisposable;

    // Redraws the list once per second so the countdowns in the items tick
    public void setCountdownInfo() {
        // Every refresh reaches this method again, and without this dispose each refresh would add
        // another timer redrawing the same list.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                productFightListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // With an initial delay of 0 the first redraw happens at once and then once per second;
        // results are moved to the main thread because notifyDataSetChanged touches views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回调到主线程
                .subscribe(mDisposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the ticks so the timer does not keep redrawing an adapter whose activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed right away instead of when the response arrives, and the same
        // getTeamList request for goodsId is sent again.
        pageNumber =1;
        srlRefreshLayout.finishRefresh();
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Like refresh, this closes its spinner before the data comes back and re-runs the same
        // request.
        pageNumber++;
        srlRefreshLayout.finishLoadMore();
        initData();
    }
}
