/*
 * Connects PProductDetailsActivity to its inflated layout. The constructor finds each required
 * view in the source hierarchy, stores it into the activity's package-visible fields, and attaches
 * click listeners that forward to the activity's onViewClicked, gotoAllFightView or
 * showSpecificationDialog. Each clickable view is also kept in a field of this object so that
 * unbind can detach its listener later. Binding happens once per construction; unbind reverses it,
 * may run only once, and leaves every bound field of the activity null.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.MyNestedScrollView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.GoodsCommentListView;
import com.evvivia.nftea.widget.GoodsDetailsBottomView;
import com.evvivia.nftea.widget.GoodsDetailsTopView;
import com.evvivia.nftea.widget.ProductBannerView;
import com.evvivia.nftea.widget.ProductFightListView;

public class PProductDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private PProductDetailsActivity target;
    /**
     * Clickable views kept only so unbind can clear their listeners. The listeners capture the
     * target activity, so leaving them attached would keep it reachable from the views.
     */
    private View clickIvBack;
    private View clickIvShare;
    private View clickIvGotoShoppingCart;
    private View clickIvShareGoods;
    private View clickTvViewAllFight;
    private View clickLlProductChooseParams;
    private View clickIvBackAlt;

    /**
     * Binds against the window's decor view, so every id below is searched in the whole window
     * content. The window must already have its content set or the required lookups fail.
     */
    public PProductDetailsActivity_ViewBinding(PProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup throws IllegalStateException if the id is missing from source, and
     * the quoted text names the field or method in that error message. A layout that drops any of
     * these ids therefore fails at bind time rather than later with a null field.
     */
    public PProductDetailsActivity_ViewBinding(final PProductDetailsActivity target, View source) {
        this.target = target;

        target.productBannerView = Utils.findRequiredViewAsType(source, R.id.pbv_banner_view, "field 'pbvBannerView'", ProductBannerView.class);
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_product_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.rlToolbar2 = Utils.findRequiredViewAsType(source, R.id.rl_product_toolbar_, "field 'rlToolbar2'", RelativeLayout.class);
        target.nsv_scroller = Utils.findRequiredViewAsType(source, R.id.nsv_scroller, "field 'nestedScrollView'", MyNestedScrollView.class);
        target.multiStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
        target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'wvWebView'", WebView.class);
        target.llEvaluationTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_top_layout, "field 'llEvaluationTopLayout'", LinearLayout.class);
        target.llDetailsTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_details_top_layout, "field 'llDetailsTopLayout'", LinearLayout.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.specialPrice = Utils.findRequiredViewAsType(source, R.id.specialPrice, "field 'specialPrice'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
        target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
        target.goodsFreight = Utils.findRequiredViewAsType(source, R.id.goodsFreight, "field 'goodsFreight'", TextView.class);
        target.goodsSales = Utils.findRequiredViewAsType(source, R.id.goodsSales, "field 'goodsSales'", TextView.class);
        // The id and the field name differ here; only the id teamRootView in the layout matters
        // for the lookup, and the quoted text only labels the error.
        target.productFightListView = Utils.findRequiredViewAsType(source, R.id.teamRootView, "field 'teamRootView'", ProductFightListView.class);
        target.goodsCommentListView = Utils.findRequiredViewAsType(source, R.id.goodsCommentListView, "field 'goodsCommentListView'", GoodsCommentListView.class);
        target.goodsDetailsBottomView = Utils.findRequiredViewAsType(source, R.id.goodsDetailsBottomView, "field 'goodsDetailsBottomView'", GoodsDetailsBottomView.class);
        target.goodsDetailsTopView = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTopView, "field 'goodsDetailsTopView'", GoodsDetailsTopView.class);
        // Reused for each clickable view: found untyped first, then cast where the activity also
        // needs a typed field, then kept for unbind.
        View view;
        // Two ids, iv_back_ here and iv_back further down, both route to onViewClicked, which
        // receives the clicked view and can tell them apart by its id.
        view = Utils.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view is not an ImageView, so a layout type
        // change surfaces here.
        target.ivBack = Utils.castView(view, R.id.iv_back_, "field 'ivBack'", ImageView.class);
        clickIvBack = view;
        // ButterKnife's debouncing listener drops a repeated click that arrives before the first
        // one has been handled, so rapid taps do not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        clickIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goto_shopping_cart, "field 'ivGotoShoppingCart' and method 'onViewClicked'");
        target.ivGotoShoppingCart = Utils.castView(view, R.id.iv_goto_shopping_cart, "field 'ivGotoShoppingCart'", ImageView.class);
        clickIvGotoShoppingCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_goods, "field 'ivShareGoods' and method 'onViewClicked'");
        target.ivShareGoods = Utils.castView(view, R.id.iv_share_goods, "field 'ivShareGoods'", ImageView.class);
        clickIvShareGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for its click; the activity has no field for this view, so nothing is cast.
        view = Utils.findRequiredView(source, R.id.tv_view_all_fight, "method 'gotoAllFightView'");
        clickTvViewAllFight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoAllFightView();
            }
        });
        // Tapping this row calls showSpecificationDialog with no arguments; the clicked view is
        // not passed on.
        view = Utils.findRequiredView(source, R.id.ll_product_choose_params, "method 'showSpecificationDialog'");
        clickLlProductChooseParams = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSpecificationDialog();
            }
        });
        // Second back control, held in clickIvBackAlt so its listener is cleared separately from
        // iv_back_.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        clickIvBackAlt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the activity's fields can
        // still be nulled after this object has let go of it.
        PProductDetailsActivity target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field set in the constructor so the activity no longer references views
        // after unbinding.
        target.productBannerView = null;
        target.rl_toolbar = null;
        target.rlToolbar2 = null;
        target.nsv_scroller = null;
        target.multiStatusView = null;
        target.wvWebView = null;
        target.llEvaluationTopLayout = null;
        target.llDetailsTopLayout = null;
        target.ctlTabLayout = null;
        target.specialPrice = null;
        target.originalPrice = null;
        target.goodsTitle = null;
        target.goodsFreight = null;
        target.goodsSales = null;
        target.productFightListView = null;
        target.goodsCommentListView = null;
        target.goodsDetailsBottomView = null;
        target.goodsDetailsTopView = null;
        target.ivBack = null;
        target.ivShare = null;
        target.ivGotoShoppingCart = null;
        target.ivShareGoods = null;

        // Removes each listener before dropping the reference; each view field is non-null here
        // because the constructor either set it or threw.
        clickIvBack.setOnClickListener(null);
        clickIvBack = null;
        clickIvShare.setOnClickListener(null);
        clickIvShare = null;
        clickIvGotoShoppingCart.setOnClickListener(null);
        clickIvGotoShoppingCart = null;
        clickIvShareGoods.setOnClickListener(null);
        clickIvShareGoods = null;
        clickTvViewAllFight.setOnClickListener(null);
        clickTvViewAllFight = null;
        clickLlProductChooseParams.setOnClickListener(null);
        clickLlProductChooseParams = null;
        clickIvBackAlt.setOnClickListener(null);
        clickIvBackAlt = null;
    }
}
