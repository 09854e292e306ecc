/*
 * Wires the tea-house detail screen's layout views into the fields of NFTTeaHouseDetailActivity
 * and releases them again. The constructor looks up each view by its resource id in a root view,
 * casts it to the expected widget class and assigns it to the matching activity field. unbind
 * clears those fields again. The lookups happen at construction, so the binder must be built after
 * the activity's content view is set, and unbind may run only once per instance.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTTeaHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks this binder as
   * spent.
   */
  private NFTTeaHouseDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current view tree.
   */
  public NFTTeaHouseDetailActivity_ViewBinding(NFTTeaHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class makes ButterKnife's Utils
   * throw, naming the field from the description string, so layout ids and field types must change
   * together.
   */
  public NFTTeaHouseDetailActivity_ViewBinding(NFTTeaHouseDetailActivity target, View source) {
    this.target = target;

    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.llyoutShare = Utils.findRequiredViewAsType(source, R.id.llyout_share, "field 'llyoutShare'", LinearLayout.class);
    target.llyoutGive = Utils.findRequiredViewAsType(source, R.id.llyout_give, "field 'llyoutGive'", LinearLayout.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.imgToBigView = Utils.findRequiredViewAsType(source, R.id.img_to_big, "field 'imgToBigView'", ImageView.class);
    target.txtCollector = Utils.findRequiredViewAsType(source, R.id.txt_collector, "field 'txtCollector'", TextView.class);
    target.txtWallet = Utils.findRequiredViewAsType(source, R.id.txt_item_wallet, "field 'txtWallet'", TextView.class);
    target.imgCopyWallet = Utils.findRequiredViewAsType(source, R.id.img_item_copy_wallet, "field 'imgCopyWallet'", ImageView.class);
    target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'txtCreateTime'", TextView.class);
    target.txtFlag = Utils.findRequiredViewAsType(source, R.id.txt_item_flag, "field 'txtFlag'", TextView.class);
    target.txtContract = Utils.findRequiredViewAsType(source, R.id.txt_item_contract, "field 'txtContract'", TextView.class);
    target.imgCopyContract = Utils.findRequiredViewAsType(source, R.id.img_item_copy_contract, "field 'imgCopyContract'", ImageView.class);
    target.txtHash = Utils.findRequiredViewAsType(source, R.id.txt_item_hash, "field 'txtHash'", TextView.class);
    target.imgCopyTxId = Utils.findRequiredViewAsType(source, R.id.img_item_copy, "field 'imgCopyTxId'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llyoutwithdrow = Utils.findRequiredViewAsType(source, R.id.llyout_withdraw, "field 'llyoutwithdrow'", LinearLayout.class);
    // model3DView is bound as a LinearLayout, so the element with this id in the layout must be a
    // LinearLayout or a subclass of it.
    target.model3DView = Utils.findRequiredViewAsType(source, R.id.model3D_view, "field 'model3DView'", LinearLayout.class);
    target.modelProgressBar = Utils.findRequiredViewAsType(source, R.id.model_progress_bar, "field 'modelProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NFTTeaHouseDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, the WebView included, so
    // they are not held after unbinding.
    target.llyoutBack = null;
    target.llyoutShare = null;
    target.llyoutGive = null;
    target.txtGoodsName = null;
    target.txtNumber = null;
    target.imgToBigView = null;
    target.txtCollector = null;
    target.txtWallet = null;
    target.imgCopyWallet = null;
    target.txtCreateTime = null;
    target.txtFlag = null;
    target.txtContract = null;
    target.imgCopyContract = null;
    target.txtHash = null;
    target.imgCopyTxId = null;
    target.webView = null;
    target.llyoutwithdrow = null;
    target.model3DView = null;
    target.modelProgressBar = null;
  }
}
