/*
 * Drives the shop home screen: a banner carousel, a notice line, a horizontal bar of category tabs
 * and a paged product list with pull-to-refresh and load-more. initData fires presenter requests
 * for the home layout, the app package and the user info, and the presenter answers through the
 * View callbacks below. getHomeDataBackSuccess picks components out of the layout by componentId,
 * rebuilds the banner and the tab bar, and then requests a product page for the chosen tag. The
 * refresh and load-more handlers, the tab clicks and the list callbacks share pageNumber,
 * noMoreData and tagId, while isRefresh decides whether a page replaces the list or is appended to
 * it. A package check can also download a newer APK and hand it to the installer.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvivia.go.common.dialog.ProgressDialog;
import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.go.common.utils.download.DownloadUtil;
import com.evvivia.go.common.utils.download.OnDownloadProgressListener;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.ShopHomeProductAdapter;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.shop.NFTAppBean;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;
import com.evvivia.nftea.entity.shop.NFTHomeDataBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTHomeContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTShopHomePresenter;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;
import com.evvivia.nftea.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * @Description: 商店首页
 */
public class NFTShopHomeFragment extends BaseMvpFragment<NFTShopHomePresenter> implements NFTHomeContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * 集合
     */
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    /**
     * Holds the shown products; refresh replaces its contents, load-more appends to them, and a
     * tab click clears them before the new request.
     */
    private ShopHomeProductAdapter HomeProductAdapter;
    /**
     * 页码
     */
    private int pageNumber = 1;
    /**
     * 每页数量
     */
    private int pageSize = 10;
    /**
     * 商品分类
     */
    private String tagId;

    /**
     * Set when a page returns fewer than pageSize items (for example 7 of 10), so onLoadMore
     * closes the footer instead of asking for another page; cleared on refresh and on tab change.
     */
    private Boolean noMoreData = false;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_notice)
    TextView txtNotice;
    @BindView(R.id.img_notice)
    ImageView imgNotice;
    @BindView(R.id.banner)
    Banner homeBanner;
    @BindView(R.id.tag_bar_layout)
    LinearLayout tagBarLayout;
    /**
     * Created again on each initBanner call.
     */
    private MyImageLoader mMyImageLoader;

    private List<NFTTeahouseBean> goodsList = new ArrayList<>();
    /**
     * Banner image URLs, cleared and refilled from the Swiper items; this same list object is
     * handed to the banner in initBanner.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Kept in the same order as imgUrls, so a banner click position indexes straight into it.
     */
    List<NFTHomeDataBean.BodyBean.ItemsBean> swiperBeans = new ArrayList<>();

    /**
     * Arguments are an empty bundle; the fragment reads no arguments.
     */
    public static NFTShopHomeFragment newInstance() {
        NFTShopHomeFragment fragment = new NFTShopHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.shop_fragment_mhome;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The tapped item's key, sn and 3D model fields are copied into a new GoodsBean, which is
        // passed as the "goods" extra to the detail screen.
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeProductAdapter = new ShopHomeProductAdapter(getContext(), new ArrayList<>(), R.layout.shop_item_home_product_list);
        rvProductRecyclerView.setAdapter(HomeProductAdapter);
        HomeProductAdapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent(getActivity(), NFTProductDetailActivity.class);
            NFTGoodsDetailBean.GoodsBean goodsBean = new NFTGoodsDetailBean.GoodsBean();
            goodsBean.setKey(HomeProductAdapter.getItemData(position).getKey());
            goodsBean.setSn(HomeProductAdapter.getItemData(position).getSn());

            goodsBean.setThreeDModelImgName(HomeProductAdapter.getItemData(position).getThreeDModelImgName());
            goodsBean.setThreeDModelImage(HomeProductAdapter.getItemData(position).getThreeDModelImage());
            goodsBean.setThreeDModelMtl(HomeProductAdapter.getItemData(position).getThreeDModelMtl());
            goodsBean.setThreeDModelMtlName(HomeProductAdapter.getItemData(position).getThreeDModelMtlName());
            goodsBean.setThreeDModelObjName(HomeProductAdapter.getItemData(position).getThreeDModelObjName());
            goodsBean.setThreeDModelUrl(HomeProductAdapter.getItemData(position).getThreeDModelUrl());
            intent.putExtra("goods", goodsBean);
            startActivity(intent);
        });
        // This fragment handles both gestures itself; isRefresh tells the callbacks which gesture
        // is pending.
        srlRefreshLayout.setOnRefreshListener(this);
        srlRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The product list is not requested here; it waits for the home data so that tagId is
        // known. The banner first starts on the still-empty imgUrls and is set up again once the
        // Swiper data arrives.
        showLoading();
        mPresenter.getHomeData();
        mPresenter.getAppPackage();
        mPresenter.getUserMyInfo();
        initBanner();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
    }

    /**
     * Closes the header or the footer according to isRefresh, so the flag must be set before the
     * matching request starts.
     */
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
    public void error(String msg) {
        Logger.get().d(msg);
        dismissLoading();
    }

    /**
     * Refresh replaces the list and load-more inserts at the current item count, which is the end
     * of the list.
     */
    @Override
    public void getTeaHouseListSuccess(List<NFTTeahouseBean> datas) {
        if (isRefresh) {
            HomeProductAdapter.clear();
            HomeProductAdapter.addAll(datas);
        } else {
            HomeProductAdapter.addAllAt(HomeProductAdapter.getItemCount(), datas);
        }
        // With pageSize 10, a page of 10 leaves more pages possible, while 9 or 0 items mark the
        // end.
        if (datas.size() < pageSize || datas.size() == 0) {
            noMoreData = true;
        }
        HomeProductAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes the increment that onLoadMore made, so the next load-more asks for the same page
     * again; page 1 and refresh requests are left as they are.
     */
    @Override
    public void getTeaHouseListFail(String msg) {
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void getHomeDataBackFail(String msg) {
        // Only shows the message; the banner, tabs and list keep their previous state.
        ToastUtils.showShort(getActivity(), msg);
    }

    @Override
    public void getHomeDataBackSuccess(NFTHomeDataBean data) {
        List<NFTHomeDataBean.BodyBean> body = data.getBody();
        // Only the first component of each id is used; if there is no Swiper, imgUrls and
        // swiperBeans keep their earlier values.
        Optional<NFTHomeDataBean.BodyBean> swiperOptional = body.stream().filter(x -> x.getComponentId().equals("Swiper")).findFirst();
        if (swiperOptional.isPresent()) {
            swiperBeans = swiperOptional.get().getItems();
            imgUrls.clear();
            for (NFTHomeDataBean.BodyBean.ItemsBean swiperBean : swiperBeans) {
                imgUrls.add(swiperBean.getFilePath());
            }
        }
        Optional<NFTHomeDataBean.BodyBean> noticeOptional = body.stream().filter(x -> x.getComponentId().equals("Notice")).findFirst();

        if (noticeOptional.isPresent()) {
            String content = noticeOptional.get().getContent();
            String icon = noticeOptional.get().getIcon();
            // Glide is bound to the hosting activity, so the icon load follows that activity's
            // lifecycle.
            Glide.with(getActivity())
                    .load(icon)
                    .into(imgNotice);
            txtNotice.setText(content);
        }
        // Rebuilds the banner so it shows the updated imgUrls.
        initBanner();

        Optional<NFTHomeDataBean.BodyBean> tagsOptional = body.stream().filter(x -> x.getComponentId().equals("HorizontalTabs")).findFirst();
        if (tagsOptional.isPresent()) {
            List<NFTHomeDataBean.BodyBean.TabsBean> tabs = tagsOptional.get().getTabs();
            // Keeps the selected tab across refreshes while the server still offers it; otherwise,
            // including the first load where tagId is null, the first tab is used.
            if (tagId == null || tabs.stream().noneMatch(t -> Objects.equals(t.getIds(), tagId))) {
                tagId = tabs.get(0).getIds();
            }
            // The old tabs are removed first so that a refresh does not add a second row of them.
            tagBarLayout.removeAllViews();
            //重新将子布局 添加到父布局中
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 30 is a right margin in pixels between the tabs.
            layoutParams.setMargins(0, 0, 30, 0);
            for (NFTHomeDataBean.BodyBean.TabsBean tag : tabs) {
                TextView textView = new TextView(getContext());
                textView.setText(tag.getTitle());
                textView.setLayoutParams(layoutParams);
                // The view tag holds the tab key, which the click handler uses to find the
                // selected view, while requests filter by getIds; the two values are separate.
                textView.setTag(tag.getKey());
                tagBarLayout.addView(textView);
                if (Objects.equals(tagId, tag.getIds())){
                    textView.setTextSize(18);
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(Color.parseColor("#212121"));
                }else {
                    textView.setTextSize(16);
                    textView.setTextColor(getResources().getColor(R.color.grey_99));
                }
                // Restyles every tab by comparing view tags, resets paging and the no-more footer,
                // and loads page 1 for the clicked tab.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tagCode = (String) v.getTag();
                        for (int i = 0; i< tagBarLayout.getChildCount(); i++){
                            TextView tv = (TextView) tagBarLayout.getChildAt(i);
                            if (tv.getTag().equals(tagCode)){
                                tv.setTextSize(18);
                                tv.setTypeface(null, Typeface.BOLD);
                                tv.setTextColor(Color.parseColor("#212121"));
                            }else{
                                tv.setTextSize(16);
                                // NORMAL is set explicitly because a tab that was selected earlier
                                // still has BOLD.
                                tv.setTypeface(null, Typeface.NORMAL);
                                tv.setTextColor(getResources().getColor(R.color.grey_99));
                            }
                        }
                        showLoading();
                        // Clearing first means the result shows only this tab's items, whether
                        // isRefresh makes it replace the list or append to it.
                        HomeProductAdapter.clear();
                        noMoreData = false;
                        srlRefreshLayout.resetNoMoreData();
                        tagId = tag.getIds();
                        pageNumber = 1;
                        mPresenter.getTeaHouseList(pageNumber, pageSize, "", tagId);
                    }
                });
            }


        }
        // Runs on every successful home load; if no HorizontalTabs component came back, it uses
        // the previous tagId, which may still be null.
        mPresenter.getTeaHouseList(pageNumber, pageSize, "", tagId);
    }

    /**
     * Called from initData and again after each successful home load, applying the current imgUrls
     * and the click routing.
     */
    private void initBanner() {
        mMyImageLoader = new MyImageLoader();

        homeBanner.setBannerStyle(0);
        homeBanner.setImageLoader(mMyImageLoader);
        homeBanner.setBannerAnimation(Transformer.ZoomOutSlide);
        // Slides advance every 3000 ms.
        homeBanner.setDelayTime(3000);
        homeBanner.isAutoPlay(true);
        homeBanner.setIndicatorGravity(6);
        //设置图片集合
        homeBanner.setImages(imgUrls).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores positions with no matching item; with 3 items, position 3 gives 4 > 3
                // and returns.
                if ((position + 1) > swiperBeans.size()) {
                    return;
                }
                NFTHomeDataBean.BodyBean.ItemsBean itemsBean = swiperBeans.get(position);
                // Only two targets are routed: goods_detail opens the detail screen with just the
                // key and empty model fields, and a custom_link of type web opens pagePath through
                // a view intent. Any other item does nothing.
                if (itemsBean.getPageCode().equals("goods_detail")) {
                    Intent intent = new Intent(getActivity(), NFTProductDetailActivity.class);
                    NFTGoodsDetailBean.GoodsBean goodsBean = new NFTGoodsDetailBean.GoodsBean();
                    goodsBean.setKey(itemsBean.getPageParam().getKey());
                    goodsBean.setSn("");

                    goodsBean.setThreeDModelImgName("");
                    goodsBean.setThreeDModelImage("");
                    goodsBean.setThreeDModelMtl("");
                    goodsBean.setThreeDModelMtlName("");
                    goodsBean.setThreeDModelObjName("");
                    goodsBean.setThreeDModelUrl("");
                    intent.putExtra("goods", goodsBean);
                    startActivity(intent);
                } else if (itemsBean.getPageCode().equals("custom_link") && itemsBean.getPageType().equals("web")) {
                    Uri uri = Uri.parse(itemsBean.getPagePath());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets the view intent open its handler outside this activity's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }).start();    //开始调用的方法，启动轮播图。
    }

    @Override
    protected NFTShopHomePresenter createPresenter() {
        return new NFTShopHomePresenter();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void getAppPackageFailed(String msg) {
        Logger.get().e("app info ", msg);
    }

    @Override
    public void getAppPackageSuccess(NFTAppBean data) {
        // The download starts only when the server version code is strictly greater than the
        // installed one.
        if (data.getVersionCode() > App.getVersionCode()) {
            showAppDownloadingDialog(data.getPackageUrl());
        }
    }

    @Override
    public void getUserMyInfoSuccess(NFTUserInfoBean data) {
        // Stores the result in the app-wide user config so that other screens can read it.
        App.getInstance().getUserConfig().setUserInfoResult(data);
    }

    /**
     * 显示下载更新对话框
     */
    private void showAppDownloadingDialog(String url) {
        // The dialog cannot be cancelled, so it stays until the download finishes or fails. The
        // APK is saved as nftea.apk in the storage dir, and the listener is attached before the
        // dialog is shown.
        ProgressDialog downloadDialog = new ProgressDialog(Objects.requireNonNull(getActivity()));
        downloadDialog.isCancel(false);
        DownloadUtil.get().download(url, Constants.getStorageDir(getContext()) + "nftea.apk").setDownloadListener(new OnDownloadProgressListener() {
            @Override
            public void onProgress(int progress) {
                // The title shows the percentage, for example 42 gives "APP更新中...42%".
                downloadDialog.setTitle(String.format("APP更新中...%s", progress + "%"));
                downloadDialog.setProgress(progress);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(String path) {
                downloadDialog.dismiss();
                toast("下载完成");
                // The saved file path from the download is passed straight to the installer.
                App.installApk(Objects.requireNonNull(getActivity()), path);
            }

            @Override
            public void onFail(String errorInfo) {
                downloadDialog.dismiss();
                toast("下载失败");
            }
        });
        downloadDialog.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Clearing isRefresh makes complete close the footer and makes the next page append; once
        // noMoreData is set, no request is sent.
        isRefresh = false;
        if (noMoreData) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNumber += 1;
            mPresenter.getTeaHouseList(pageNumber, pageSize, "", tagId);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and the no-more state, then reloads page 1 for the current tag along with
        // the home layout.
        isRefresh = true;
        noMoreData = false;
        srlRefreshLayout.resetNoMoreData();
        pageNumber = 1;
        mPresenter.getTeaHouseList(pageNumber, pageSize, "", tagId);
        mPresenter.getHomeData();
    }

    /**
     * Feeds each banner path to Glide, bound to the hosting activity.
     */
    private class MyImageLoader extends ImageLoader{
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Glide加载图片
            Glide.with(getActivity()).load(path).into(imageView);
        }
    }
}
