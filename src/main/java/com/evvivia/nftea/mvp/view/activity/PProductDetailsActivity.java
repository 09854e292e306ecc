/*
 * Shows one product's detail page and turns the user's buy, cart, group-buy and share choices into
 * presenter calls and follow-up screens. The goods id and type arrive as intent extras, and
 * initData asks the presenter for the detail. getGoodsDetail then fills the banner, prices, team
 * list and comments, and rebuilds the specification dialog. A bottom-bar click stores an action
 * code and opens that dialog. When the dialog completes, that stored code picks the presenter
 * call. Scroll callbacks from MyNestedScrollView fade between the two toolbars and keep the three
 * tabs in step with the section on screen, while tab clicks scroll the other way.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evvivia.go.common.dialog.ShareDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.MyNestedScrollView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.dialog.ProductSpecificationDialog;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.mvp.contract.PProductDetailsContract;
import com.evvivia.nftea.mvp.presenter.PProductDetailsPresenter;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.evvivia.nftea.widget.GoodsCommentListView;
import com.evvivia.nftea.widget.GoodsDetailsBottomView;
import com.evvivia.nftea.widget.GoodsDetailsTopView;
import com.evvivia.nftea.widget.ProductBannerView;
import com.evvivia.nftea.widget.ProductFightListView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PProductDetailsActivity extends BaseMvpActivity<PProductDetailsPresenter> implements PProductDetailsContract.View, MyNestedScrollView.TranslucentListener, MyNestedScrollView.TranslucentVideoListener, GoodsDetailsBottomView.GoodsDetailsBottomViewIf, ProductSpecificationDialog.ProductSpecificationDialogIf {

    @BindView(R.id.msv_status_view)
    MultiStatusView multiStatusView;
    @BindView(R.id.rl_product_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.rl_product_toolbar_)
    RelativeLayout rlToolbar2;
    @BindView(R.id.iv_back_)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.nsv_scroller)
    MyNestedScrollView nsv_scroller;
    @BindView(R.id.pbv_banner_view)
    ProductBannerView productBannerView;
    @BindView(R.id.specialPrice)
    TextView specialPrice;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.goodsFreight)
    TextView goodsFreight;
    @BindView(R.id.goodsSales)
    TextView goodsSales;
    @BindView(R.id.teamRootView)
    ProductFightListView productFightListView;
    @BindView(R.id.ll_evaluation_top_layout)
    LinearLayout llEvaluationTopLayout;
    @BindView(R.id.ll_details_top_layout)
    LinearLayout llDetailsTopLayout;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.wv_web_view)
    WebView wvWebView;
    @BindView(R.id.goodsDetailsBottomView)
    GoodsDetailsBottomView goodsDetailsBottomView;
    @BindView(R.id.iv_share_goods)
    ImageView ivShareGoods;
    @BindView(R.id.iv_goto_shopping_cart)
    ImageView ivGotoShoppingCart;
    @BindView(R.id.goodsDetailsTopView)
    GoodsDetailsTopView goodsDetailsTopView;
    @BindView(R.id.goodsCommentListView)
    GoodsCommentListView goodsCommentListView;
    /**
     * Last bottom-bar action code, read later by ProductSpecificationDialogCompleteOnClick; -1
     * until a bottom-bar button is pressed.
     */
    private int action = -1;
    private ProductSpecificationDialog specificationDialog;
    private PProductDetailsActivity self = this;
    private GoodsDetailResponse goodsDetailResponse;
    private int goodsId; //商品id
    private int goodsType; //商品类型
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private GoodsShareResponse goodsShareResponse;
    /**
     * Message codes the share-image download posts to handler: SUCCESS carries the image bytes,
     * FALL carries nothing.
     */
    private static final int SUCCESS = 1;
    private static final int FALL = 2;

    @Override
    public PProductDetailsPresenter createPresenter() {
        return new PProductDetailsPresenter();
    }

    @Override
    public void failure(String rlt) {
        // The loading indicator is dismissed on every failure, but the toast is skipped for this
        // one exact message text.
        dismissLoading();
        if (!rlt.equals("Invalid index 0, size is 0")) {
            toast(rlt);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ButterKnife.bind(this);
        multiStatusView.showContent();
        rlToolbar2.setAlpha(0);
        rlToolbar2.setVisibility(View.GONE);
        goodsDetailsBottomView.setGoodsDetailsBottomViewIf(this);

        initTabLayout();

        // Keys must match those written by toThisActivity; without extras goodsId stays 0 and
        // nothing is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodsId = bundle.getInt("goods_id", -1);
            goodsType = bundle.getInt("goods_type", -1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Runs only for a positive id, so the -1 default or 0 loads neither the web page nor the
        // detail; a non-positive type is sent to the presenter as null.
        if (goodsId > 0) {
            initWebView();
            mPresenter.getGoodsDetail(goodsId, goodsType > 0 ? goodsType : null);
        }
    }

    /**
     * Builds three text-only tabs (icons 0) whose positions 0, 1 and 2 match the cases in
     * onTabSelect and onScroller.
     */
    private void initTabLayout() {
        tabEntities.clear();
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "商品";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "评价";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "详情";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        ctlTabLayout.setTabData(tabEntities);
        ctlTabLayout.setTextsize(16);
        ctlTabLayout.setCurrentTab(0);
    }

    @Override
    public void initListener() {
        super.initListener();
        nsv_scroller.setListener(self);
        nsv_scroller.setTranslucentVideoListener(self);
        // Empty listeners make both toolbars take their clicks, so touches on a toolbar do
        // nothing.
        rl_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rlToolbar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks are ignored while the second toolbar is under half opaque; scrolling
                // is only driven from the tabs once that toolbar has mostly faded in.
                if (rlToolbar2.getAlpha() < 0.5) {
                    return;
                }
                switch (position) {
                    case 0:
                        // Posted so the scroll runs on a later pass of the main thread, after any
                        // pending layout.
                        nsv_scroller.post(new Runnable() {
                            @Override
                            public void run() {
                                nsv_scroller.fullScroll(View.FOCUS_UP);
                            }
                        });
                        break;
                    case 1:
                        scrollerToView(llEvaluationTopLayout);
                        break;
                    case 2:
                        scrollerToView(llDetailsTopLayout);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick(R.id.goodsSales)
    public void gotoAllFightView() {
        PFightListActivity.toThisActivity(PProductDetailsActivity.this, goodsId);
    }

    /**
     * Scrolls so the given section's top edge sits at the top; posted so getTop is read after
     * layout has placed the view.
     */
    private void scrollerToView(View toView) {
        nsv_scroller.post(new Runnable() {
            @Override
            public void run() {
                nsv_scroller.scrollTo(0, toView.getTop());
            }
        });
    }

    private void initWebView() {
        // Detail HTML comes from the fixed base URL with the goods id appended, so page and native
        // data describe the same item.
        wvWebView.loadUrl(Constants.URL.GOODS_DETAIL + goodsId);
        wvWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = wvWebView.getSettings();
        wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load, so a page with a bad certificate is not
                // shown.
                handler.cancel();
            }
        });
        wvWebView.setWebChromeClient(new WebChromeClient());
        // Mixed content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        // No caching, so each opening fetches the detail page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
    }

    /**
     * The price tap opens the dialog with type -1 but leaves action unchanged, so completing the
     * dialog repeats whatever bottom-bar action was stored last, or does nothing while action is
     * still -1.
     */
    @OnClick(R.id.specialPrice)
    public void showSpecificationDialog() {
        showSpecificationDialog(-1);
    }

    public void showSpecificationDialog(Integer type) {
        Log.d("++=============", "选择规格啦!");

        // If the detail has not arrived yet, the dialog is built with a null detail;
        // getGoodsDetail later replaces it with a new one.
        if (null == specificationDialog) {
            specificationDialog = new ProductSpecificationDialog(self, goodsDetailResponse);
            specificationDialog.setProductSpecificationDialogIf(this);
        }
        specificationDialog.setType(type);
        specificationDialog.show();
    }


    /**
     * Cross-fades the two toolbars so their alphas always sum to 1; e.g. alpha 0.3 shows the
     * second at 0.3 and the first at 0.7, and each is set GONE only when its own alpha is exactly
     * 0.
     */
    @Override
    public void onTransparent(float alpha) {
        rlToolbar2.setAlpha(alpha);
        rlToolbar2.setVisibility(alpha == 0 ? View.GONE : View.VISIBLE);
        rl_toolbar.setAlpha(1 - alpha);
        rl_toolbar.setVisibility(1 - alpha == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps scroll offset to a tab. With the evaluation top at 1200 and the details top at 2500: 50
     * selects tab 0, 1100 (above 1000, below 2500) selects tab 1, 2600 selects tab 2. An offset
     * such as 500 matches no branch, so the current tab stays.
     */
    @Override
    public void onScroller(int scroller) {
        if (scroller < 100) {
            ctlTabLayout.setCurrentTab(0);
        } else if (scroller > llEvaluationTopLayout.getTop() - 200 && scroller < llDetailsTopLayout.getTop()) {
            ctlTabLayout.setCurrentTab(1);
        } else if (scroller >= llDetailsTopLayout.getTop()) {
            ctlTabLayout.setCurrentTab(2);
        }
    }

    @Override
    public void onTransparentVideo(float alpha) {
        // Above 0.88 the first toolbar is forced fully opaque and visible, whatever alpha
        // onTransparent last gave it.
        if (alpha > 0.88) {
            rl_toolbar.setVisibility(View.VISIBLE);
            rl_toolbar.setAlpha(1);
        }
    }

    @Override
    public void getGoodsDetail(GoodsDetailResponse goodsDetailResponse) {
        this.goodsDetailResponse = goodsDetailResponse;
        goodsDetailsBottomView.setGoodsDetails(goodsDetailResponse);
        goodsDetailsTopView.setGoodsDetails(goodsDetailResponse);

        // A fresh dialog is made on every detail response, so any earlier dialog and its state are
        // dropped.
        specificationDialog = new ProductSpecificationDialog(self, goodsDetailResponse);
        specificationDialog.setGoodsDetails(goodsDetailResponse);
        specificationDialog.setProductSpecificationDialogIf(this);

        // Banner starts at picture index 0.
        productBannerView.initBannerPager(getSupportFragmentManager(), goodsDetailResponse.getPicList(), 0);
        // A positive activity price wins. Otherwise the sale price is shown and originalPrice is
        // hidden with INVISIBLE, which keeps its space in the layout.
        if (goodsDetailResponse.getActivityPrice().compareTo(BigDecimal.valueOf(0)) > 0) {
            specialPrice.setText("" + goodsDetailResponse.getActivityPrice());
        } else {
            specialPrice.setText("" + goodsDetailResponse.getSalePrice());
            originalPrice.setVisibility(View.INVISIBLE);
        }
        goodsTitle.setText(goodsDetailResponse.getTitle());
        goodsFreight.setText(goodsDetailResponse.getPostage());
        goodsSales.setText("销量 " + goodsDetailResponse.getSaleAmount());

        // type 3 is a group-buy item
        if (goodsDetailResponse.getType() == 3 && goodsDetailResponse.getTeambuy() > 1) {
            productFightListView.setVisibility(View.VISIBLE);
            productFightListView.setTeamList(goodsDetailResponse.getTeamList());
        } else {
            productFightListView.setVisibility(View.GONE);
        }

        // The goods id is passed along with the list and the total count.
        goodsCommentListView.setGoodsCommentList(goodsDetailResponse.getCommentList(), goodsDetailResponse.getCommentCount(), goodsId);
    }

    @Override
    public void addGoodsCartSuccess() {
        toast("添加成功！");
    }

    @Override
    public void fillOrderSuccess(FillOrderResponse fillOrderResponse, Integer type) {
        // A null type becomes 0 before being handed to the settlement screen.
        int typeTemp = type == null ? 0 : type;
        if (fillOrderResponse != null) {
            OOrderSettlementActivity.toOOrderSettlementActivity(PProductDetailsActivity.this, fillOrderResponse, typeTemp);
        } else {
            toast("出错了！");
        }
    }

    @Override
    public void getGoodsShareSuccess(GoodsShareResponse goodsShareResponse) {
        dismissLoading();
        // Only the first share response is kept in the field; onViewClicked reuses it instead of
        // asking the presenter again.
        if (this.goodsShareResponse == null) {
            this.goodsShareResponse = goodsShareResponse;
        }
        ShareDialog.newInstance(self)
                .setShareItem(R.drawable.b2_ic_wa_d, "微信")
                .setShareItem(R.drawable.b2_ic_friend_d, "朋友圈")
                .setShareItem(R.drawable.b2_ic_qq_d, "QQ")
                .setShareItem(R.drawable.b2_ic_qq_d, "QQ空间")
                .setShareItem(R.drawable.b2_ic_sina_d, "微博")
                .setShareItemClickListener((shareDialog, position) -> {
                    shareDialog.dismiss();
                    switch (position) {
                        case 0:
                            WxPayUtil.shareText(goodsShareResponse.toString(), 0);
                            break;
                        case 1:
                            getImageUrl(goodsShareResponse);
                            break;
                    }
                }).setOnCancelClickListener(new ShareDialog.OnCancelClickListener() {
            @Override
            public void onCancelClick(ShareDialog shareDialog) {
                shareDialog.dismiss();
            }
        }).show();
    }

    /**
     * Fetches the share picture on OkHttp's background thread. Both callbacks only post to
     * handler, so the view work and the loading dismissal happen on the handler's thread.
     */
    private void getImageUrl(GoodsShareResponse goodsShareResponse) {
        showLoading();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(goodsShareResponse.getPicture()).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = handler.obtainMessage();
                msg.what = FALL;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here, on the background thread, and the bytes ride in
                // msg.obj.
                byte[] bytes = response.body().bytes();
                Message msg = handler.obtainMessage();
                msg.obj = bytes;
                msg.what = SUCCESS;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Created with the thread of the activity's construction, normally the main thread, so toasts
     * and the WeChat share run there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    dismissLoading();
                    byte[] imageByte = (byte[]) msg.obj;
                    // Decodes the downloaded bytes into the thumbnail for the web share. The URL,
                    // name and title come from the cached field, not from the response passed to
                    // getImageUrl.
                    Bitmap shareBitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                    WxPayUtil.shareWeb(goodsShareResponse.getUrl(), goodsShareResponse.getName(), goodsShareResponse.getTitle(), shareBitmap, 1);
                    break;
                case FALL:
                    dismissLoading();
                    toast("分享失败！");
                    break;
            }
        }
    };

    /**
     * Stores the action before opening the dialog, because the completion callback only knows what
     * to do from this field. Codes 4 and 5 open the dialog with type -1, 6 with type 1, 7 with
     * type 3, and other codes store the action without opening it.
     */
    @Override
    public void GoodsDetailsBottomOnClick(int action) {
        this.action = action;
        com.tencent.mm.opensdk.utils.Log.i("fillOrderResponse", "" + action);
        switch (action) {
            case 4: //加入购物车
                showSpecificationDialog(-1);
                break;
            case 5: //立即购买
                showSpecificationDialog(-1);
                break;
            case 6: //自己开团
                showSpecificationDialog(1);
                break;
            case 7: //拼团
                showSpecificationDialog(3);
                break;
        }
    }

    @Override
    public void ProductSpecificationDialogCompleteOnClick(long specId, int num) {
        switch (action) {
            case 4:
                mPresenter.addGoodsCart(null, num, specId);
                break;
            case 5:
                Log.i("HttpResult", "" + specId);
                // The activity id is sent only for type 2 items; every other type sends null.
                mPresenter.fillOrder((goodsDetailResponse.getType() == 2) ? goodsDetailResponse.getActivityId() : null, num, specId, null, goodsDetailResponse.getType());
                break;
            case 6:
                Log.i("HttpResult", "" + specId);
                mPresenter.fillOrder(null, num, specId, null, 1);
                break;
            case 7:
                mPresenter.fillOrder(null, num, specId, null, 3);
                break;
        }
    }

    @OnClick({R.id.iv_back_, R.id.iv_back, R.id.iv_share, R.id.iv_goto_shopping_cart, R.id.iv_share_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_share_goods:
                // The first tap starts a presenter request whose success lands in
                // getGoodsShareSuccess; later taps reopen the share dialog from the cached
                // response.
                if (goodsShareResponse == null) {
                    showLoading();
                    mPresenter.getGoodsShare(goodsId);
                } else {
                    getGoodsShareSuccess(goodsShareResponse);
                }
                break;
            case R.id.iv_goto_shopping_cart:
                // Opens the main screen on fragment index 2 and closes this page.
                Intent intent = new Intent();
                intent.setClass(PProductDetailsActivity.this, MMainActivity.class);
                intent.putExtra("fragment_index", 2);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pproduct_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes the same two extra keys that initView reads; callers should pass a positive product
     * id, or initData loads nothing.
     */
    public static void toThisActivity(Activity context, int productId, int goodsType) {
        Intent intent = new Intent(context, PProductDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", productId);
        bundle.putInt("goods_type", goodsType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
