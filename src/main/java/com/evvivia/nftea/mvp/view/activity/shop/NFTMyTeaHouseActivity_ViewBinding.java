/*
 * Binds six views of NFTMyTeaHouseActivity to its fields, including the grid, the refresh layout
 * and the empty-state panel, and nulls them on unbind. Lookups search the window decor view unless
 * a root is supplied. Each view must exist with the declared class.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class NFTMyTeaHouseActivity_ViewBinding implements Unbinder {
  private NFTMyTeaHouseActivity target;

  public NFTMyTeaHouseActivity_ViewBinding(NFTMyTeaHouseActivity target) {
    // The decor view covers the whole inflated window, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NFTMyTeaHouseActivity_ViewBinding(NFTMyTeaHouseActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a mismatched view class throws at bind time with
    // the field name in the message, instead of leaving a null field for later use.
    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.txtGiveRecord = Utils.findRequiredViewAsType(source, R.id.txt_give_record, "field 'txtGiveRecord'", TextView.class);
    target.myChaPiaoDefaultBg = Utils.findRequiredViewAsType(source, R.id.my_chapiao_default_bg, "field 'myChaPiaoDefaultBg'", LinearLayout.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTMyTeaHouseActivity target = this.target;
    // target doubles as the bound flag: once cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the six view references lets the views be collected independently of the activity.
    target.rvProductRecyclerView = null;
    target.llyoutBack = null;
    target.srlRefreshLayout = null;
    target.txtGiveRecord = null;
    target.myChaPiaoDefaultBg = null;
    target.txtCount = null;
  }
}
