/*
 * Looks up each view that the fragment uses by its layout id, checks its type and stores it in the
 * fragment's fields, then clears those fields again on unbind.
 */
package com.evvivia.nftea.mvp.view.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;
import com.youth.banner.Banner;

/*
 * Description: NFTShopHomeFragment的绑定器
 */
public class NFTShopHomeFragment_ViewBinding implements Unbinder {
  private NFTShopHomeFragment target;

  /**
   * findRequiredViewAsType fails if an id is missing or the view has another type; the quoted
   * field name is used in that error.
   */
  public NFTShopHomeFragment_ViewBinding(NFTShopHomeFragment target, View source) {
    this.target = target;

    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txtNotice'", TextView.class);
    target.imgNotice = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'imgNotice'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'homeBanner'", Banner.class);
    target.tagBarLayout = Utils.findRequiredViewAsType(source, R.id.tag_bar_layout, "field 'tagBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Works only once: target is nulled, so a second call throws. Clearing the fields stops the
    // fragment from holding the views after unbind.
    NFTShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductRecyclerView = null;
    target.srlRefreshLayout = null;
    target.txtTitle = null;
    target.txtNotice = null;
    target.imgNotice = null;
    target.homeBanner = null;
    target.tagBarLayout = null;
  }
}
