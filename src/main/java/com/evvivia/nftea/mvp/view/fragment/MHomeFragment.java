/*
 * Builds the mall home screen from several independent presenter requests: ad carousel,
 * time-limited activity, the first goods page and the newcomer gift count, plus a version check on
 * first load only. Pull-to-refresh repeats that batch from page 1, and load-more asks for the next
 * goods page, appending until a short page marks the end. Paging state sits in pageNumber,
 * pageSize and isRefresh, inherited from the base fragment, while loadingMore marks an outstanding
 * load-more so failure can roll the page back. complete() and failure() end the refresh indicator
 * and the loading dialog.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.HomeProductAdapter;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.dialog.NewcomerDialog;
import com.evvivia.nftea.entity.VersionUpdateResult;
import com.evvivia.nftea.entity.response.AdCarouselResponse;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.TimeLimitActivityResponse;
import com.evvivia.nftea.mvp.contract.MHomeContract;
import com.evvivia.nftea.mvp.contract.home.HomeContract;
import com.evvivia.nftea.mvp.presenter.MHomePresenter;
import com.evvivia.nftea.mvp.view.activity.ACouponCenterActivity;
import com.evvivia.nftea.mvp.view.activity.AWebViewActivity;
import com.evvivia.nftea.mvp.view.activity.FightActivity;
import com.evvivia.nftea.mvp.view.activity.HMsgCenterActivity;
import com.evvivia.nftea.mvp.view.activity.HPanicBuyingActivity;
import com.evvivia.nftea.mvp.view.activity.HSearchActivity;
import com.evvivia.nftea.mvp.view.activity.PProductDetailsActivity;
import com.evvivia.nftea.widget.HomeDiscountButton;
import com.evvivia.nftea.widget.HomeGuideButton;
import com.evvivia.nftea.widget.SpikeCountDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Old mall home: banners, time-limited activity, entries, newcomer gift and paged hot goods.
 */
public class MHomeFragment extends BaseMvpFragment<MHomePresenter> implements MHomeContract.View, HomeContract.View,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.guide_spike)
    HomeGuideButton guideSpike;
    @BindView(R.id.guide_one_yuan)
    HomeGuideButton guideOneYuan;
    @BindView(R.id.guide_fight)
    HomeGuideButton guideFight;
    @BindView(R.id.guide_coupon)
    HomeGuideButton guideCoupon;
    @BindView(R.id.spike_count_down_view)
    SpikeCountDownView spikeCountDownView;
    @BindView(R.id.home_discount_button)
    HomeDiscountButton homeDiscountButton;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;

    /**
     * Created in initView before initListener attaches its click listener; refresh replaces its
     * data and load-more appends to it.
     */
    private HomeProductAdapter productAdapter;
    /**
     * Kept in the same order as the banner images, so a banner click position indexes straight
     * into it.
     */
    private final List<AdCarouselResponse> ads = new ArrayList<>();
    /**
     * True only while a load-more request is outstanding; failure uses it to undo the page
     * increment.
     */
    private boolean loadingMore;

    public static MHomeFragment newInstance() {
        MHomeFragment fragment = new MHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected MHomePresenter createPresenter() {
        return new MHomePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mhome;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; the first goods response fills it.
        productAdapter = new HomeProductAdapter(getContext(), new ArrayList<>(), R.layout.item_search_result_product);
        rvRecyclerView.setAdapter(productAdapter);
        // The banner hands each image path to this loader, which loads it into the ImageView with
        // Glide.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Each guide button gets a null first argument, a label and a click target; spike and
        // one-yuan both open HPanicBuyingActivity, told apart by its mode constants.
        guideSpike.setData(null, "秒杀", v -> HPanicBuyingActivity.toThisActivity(getActivity(), HPanicBuyingActivity.MIAO_SHA));
        guideOneYuan.setData(null, "一元购", v -> HPanicBuyingActivity.toThisActivity(getActivity(), HPanicBuyingActivity.YI_YUAN_GOU));
        guideFight.setData(null, "拼团", v -> startActivity(FightActivity.class));
        guideCoupon.setData(null, "领券中心", v -> startActivity(ACouponCenterActivity.class));
    }

    @Override
    public void initListener() {
        super.initListener();
        txtSearch.setOnClickListener(v -> HSearchActivity.toThisActivity(getActivity(), HSearchActivity.SEARCH));
        txtMsg.setOnClickListener(v -> startActivity(HMsgCenterActivity.class));
        banner.setOnBannerListener(position -> {
            // Correct while ads and the banner images come from the same response; an ad with an
            // empty url does nothing on click.
            String url = ads.get(position).getUrl();
            if (!TextUtils.isEmpty(url)) {
                AWebViewActivity.toThisActivity(getActivity(), "详情", url);
            }
        });
        spikeCountDownView.setOnClickListener(v -> HPanicBuyingActivity.toThisActivity(getActivity(), HPanicBuyingActivity.MIAO_SHA));
        productAdapter.setOnItemClickListener((view, data, position) -> {
            // The goods are read back from the adapter by position, and both id and type are
            // passed to the details screen.
            GoodsResponse goods = productAdapter.getItemData(position);
            PProductDetailsActivity.toThisActivity(getActivity(), goods.getId(), goods.getType());
        });
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog shown here is dismissed in complete() or failure().
        showLoading();
        loadHome();
        // The version check runs only on this first load, not on refresh.
        mPresenter.versionUpdate(String.valueOf(App.getVersionCode()));
    }

    private void loadHome() {
        // Resetting to page 1 and clearing loadingMore makes a refresh abandon any load-more
        // position, so the next load-more after it asks for page 2.
        pageNumber = 1;
        loadingMore = false;
        mPresenter.getAdCarousel();
        mPresenter.getTimeLimitActivity();
        mPresenter.getGoodsResult(pageNumber, pageSize);
        mPresenter.getGiftCount();
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting isRefresh before loadHome makes getGoodsResult replace the list instead of
        // appending.
        isRefresh = true;
        loadHome();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Both flags must be set before the request, so its response appends and its failure rolls
        // the page back.
        isRefresh = false;
        loadingMore = true;
        // Example: with page 2 shown this requests page 3; if it fails, failure() brings
        // pageNumber back to 2 so the next pull asks for page 3 again.
        pageNumber++;
        mPresenter.getGoodsResult(pageNumber, pageSize);
    }

    @Override
    public void getAdCarouselSuccess(List<AdCarouselResponse> list) {
        // Clearing and refilling ads keeps it aligned index for index with the picture list built
        // below.
        ads.clear();
        ads.addAll(list);
        List<String> pictures = new ArrayList<>();
        for (AdCarouselResponse ad : list) {
            pictures.add(ad.getPicture());
        }
        // start() runs after every carousel response, so a refresh restarts the banner with the
        // new images.
        banner.setImages(pictures).start();
    }

    @Override
    public void getTimeLimitActivitySuccess(TimeLimitActivityResponse r) {
        // A response without activity info hides the countdown view instead of leaving earlier
        // data visible.
        if (r.getActivityInfo() != null) {
            spikeCountDownView.setVisibility(View.VISIBLE);
            spikeCountDownView.setActivityInfo(r.getActivityInfo());
        } else {
            spikeCountDownView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGoodsResult(List<GoodsResponse> list) {
        // Any goods response ends the outstanding load-more, so a later failure from another
        // request does not roll the page back.
        loadingMore = false;
        // On refresh the list replaces the adapter data whatever its size.
        if (isRefresh) {
            productAdapter.setData(list);
        } else if (list.size() < pageSize) {
            productAdapter.addAll(list);
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            productAdapter.addAll(list);
            srlRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getGiftCountSuccess(Integer count) {
        // A null or zero count hides the gift button; otherwise its text carries the count and a
        // click requests the gift list with argument 1.
        if (count != null && count > 0) {
            homeDiscountButton.setVisibility(View.VISIBLE);
            homeDiscountButton.setData("新人礼包", "领取" + count + "张新人券", v -> mPresenter.getGiftList(1));
        } else {
            homeDiscountButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGiftListSuccess(List<CouponResponse> list) {
        // The newcomer dialog opens only when the list has coupons; a null or empty list gets a
        // toast instead.
        if (list != null && !list.isEmpty()) {
            new NewcomerDialog().show(getChildFragmentManager(), "newcomerDialog");
        } else {
            toast("暂无可领取的新人礼包");
        }
    }

    @Override
    public void hasNewVersion(VersionUpdateResult r) {
        // An empty url leaves nothing to open, so no dialog is shown.
        if (TextUtils.isEmpty(r.getUrl())) {
            return;
        }
        PromptDialog dialog = new PromptDialog(getActivity());
        dialog.setTitle("发现新版本");
        // The message is set only when content exists; otherwise the dialog shows just its title.
        if (r.getContent() != null) {
            dialog.setMessage(r.getContent());
        }
        dialog.setRightText("立即更新");
        dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                dialog.dismiss();
                // Opens the url with ACTION_VIEW, letting the system pick an app that handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(r.getUrl())));
            }
        });
        dialog.show();
    }

    @Override
    public void complete() {
        // Ends pull-to-refresh and the loading dialog; load-more completion is handled in
        // getGoodsResult.
        srlRefreshLayout.finishRefresh();
        dismissLoading();
    }

    @Override
    public void failure(String msg) {
        srlRefreshLayout.finishRefresh();
        // Both indicators are closed because the failed request may have been a refresh or a
        // load-more.
        srlRefreshLayout.finishLoadMore();
        // Rolling back only when a load-more was outstanding keeps a refresh failure from moving
        // pageNumber below 1.
        if (loadingMore) {
            loadingMore = false;
            pageNumber--;
        }
        dismissLoading();
        toast(msg);
    }
}
