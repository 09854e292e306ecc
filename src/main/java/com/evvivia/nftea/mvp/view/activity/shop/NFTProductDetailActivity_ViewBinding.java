/*
 * Binds the product detail screen's twenty-four views into the activity's fields, from the tabs
 * and pager through the price, merchant, tag, hash and contract views to the web view, 3D-model
 * container and its progress bar. unbind nulls the same twenty-four. The activity's layout must
 * contain every ID listed here, because each lookup is required and the whole binding fails on the
 * first missing or wrong-class view. A new bound field has to be added to both the constructor and
 * unbind, or the activity would keep a reference to that view after unbind.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NFTProductDetailActivity_ViewBinding implements Unbinder {
  private NFTProductDetailActivity target;

  @UiThread
  public NFTProductDetailActivity_ViewBinding(NFTProductDetailActivity target) {
    // Roots the search at the decor view, which covers the whole window, including the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTProductDetailActivity_ViewBinding(NFTProductDetailActivity target, View source) {
    this.target = target;

    // IDs and field names often differ, as with tabs for mTabLayout and view for mViewPager. The
    // quoted string names the Java field, so a failure message points to the field rather than
    // only the layout ID.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view, "field 'mViewPager'", ViewPager.class);
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.txtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'txtGoodsPrice'", TextView.class);
    target.txtBuy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'txtBuy'", TextView.class);
    target.txtMerchantName = Utils.findRequiredViewAsType(source, R.id.txt_item_merchant_name, "field 'txtMerchantName'", TextView.class);
    // The ID carries a txt_ prefix, yet the view must be a CircleImageView; any other view class
    // under this ID fails the type check.
    target.imgMerchantLogo = Utils.findRequiredViewAsType(source, R.id.txt_item_merchant_logo, "field 'imgMerchantLogo'", CircleImageView.class);
    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.llyoutToBlockChainDetail = Utils.findRequiredViewAsType(source, R.id.llyout_block_chain_detai, "field 'llyoutToBlockChainDetail'", LinearLayout.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.goods_tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.txtTag3 = Utils.findRequiredViewAsType(source, R.id.txt_tag3, "field 'txtTag3'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtItemCount = Utils.findRequiredViewAsType(source, R.id.txt_item_count, "field 'txtItemCount'", TextView.class);
    target.txtPriceBottom = Utils.findRequiredViewAsType(source, R.id.txt_price_bottom, "field 'txtPriceBottom'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.txtHash = Utils.findRequiredViewAsType(source, R.id.txt_hash, "field 'txtHash'", TextView.class);
    target.imgCopyHash = Utils.findRequiredViewAsType(source, R.id.img_copy_hash, "field 'imgCopyHash'", ImageView.class);
    target.txtContract = Utils.findRequiredViewAsType(source, R.id.txt_contract, "field 'txtContract'", TextView.class);
    target.imgCopyContract = Utils.findRequiredViewAsType(source, R.id.img_copy_contract, "field 'imgCopyContract'", ImageView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    target.llayoutAuthBtn = Utils.findRequiredViewAsType(source, R.id.llayout_auth, "field 'llayoutAuthBtn'", LinearLayout.class);
    target.model3DView = Utils.findRequiredViewAsType(source, R.id.model3D_view, "field 'model3DView'", LinearLayout.class);
    target.modelProgressBar = Utils.findRequiredViewAsType(source, R.id.model_progress_bar, "field 'modelProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTProductDetailActivity target = this.target;
    // target is read into a local and cleared before the fields are nulled, so a repeated unbind
    // throws rather than running again on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines follow the constructor's order. Every field assigned there must be nulled here
    // so the activity's views can be released.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.llyoutBack = null;
    target.txtGoodsPrice = null;
    target.txtBuy = null;
    target.txtMerchantName = null;
    target.imgMerchantLogo = null;
    target.rvProductRecyclerView = null;
    target.llyoutToBlockChainDetail = null;
    target.txtGoodsName = null;
    target.tagLayout = null;
    target.txtTag3 = null;
    target.txtCount = null;
    target.txtItemCount = null;
    target.txtPriceBottom = null;
    target.webView = null;
    target.txtHash = null;
    target.imgCopyHash = null;
    target.txtContract = null;
    target.imgCopyContract = null;
    target.shareBtn = null;
    target.llayoutAuthBtn = null;
    target.model3DView = null;
    target.modelProgressBar = null;
  }
}
