/*
 * ButterKnife view binding for PFightListActivity. The constructor finds each bound view id in a
 * source view and assigns it to the activity's package-private field. findRequiredViewAsType
 * throws if a view is missing or has the wrong type, and the field name in the description appears
 * in that error. unbind nulls every field and forgets the target, so calling it a second time
 * throws.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.shehuan.niv.NiceImageView;

public class PFightListActivity_ViewBinding implements Unbinder {
  private PFightListActivity target;

  public PFightListActivity_ViewBinding(PFightListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PFightListActivity_ViewBinding(PFightListActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.tvProductPicture = Utils.findRequiredViewAsType(source, R.id.tv_product_picture, "field 'tvProductPicture'", NiceImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductFightInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_fight_info, "field 'tvProductFightInfo'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.fightPeople = Utils.findRequiredViewAsType(source, R.id.fightPeople, "field 'fightPeople'", TextView.class);
  }

  @Override
  public void unbind() {
    PFightListActivity target = this.target;
    // The target is nulled on the first unbind, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.srlRefreshLayout = null;
    target.rvRecyclerView = null;
    target.tvProductPicture = null;
    target.tvProductTitle = null;
    target.tvProductFightInfo = null;
    target.tvProductPrice = null;
    target.fightPeople = null;
  }
}
