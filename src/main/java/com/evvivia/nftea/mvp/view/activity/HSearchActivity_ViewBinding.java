/*
 * Connects HSearchActivity's bound fields and its cancel handler to the views under a given root,
 * and undoes that in unbind. The constructor looks up each id with Butterknife's required lookups,
 * which throw if a view is absent or of another type, then assigns the activity's package-visible
 * fields directly. The cancel view is kept so unbind can detach its listener; unbind nulls every
 * field and may run only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.ProductClassificationView;

public class HSearchActivity_ViewBinding implements Unbinder {
  private HSearchActivity target;

  /**
   * The tv_cancel view, held only so that unbind can remove the click listener attached to it.
   */
  private View view7f090403;

  @UiThread
  public HSearchActivity_ViewBinding(HSearchActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HSearchActivity_ViewBinding(final HSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_hot_recycler_view, "field 'rvHotRecyclerView'", RecyclerView.class);
    target.rvResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_recycler_view, "field 'rvResultRecyclerView'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.pcvProductCategoryView = Utils.findRequiredViewAsType(source, R.id.pcv_product_category, "field 'pcvProductCategoryView'", ProductClassificationView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    // Looked up untyped first because the same view fills tvCancel and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancelView'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f090403 = view;
    // The debouncing listener ignores a click that arrives right after a handled one, so a quick
    // double tap calls cancelView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelView();
      }
    });
    target.llHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_hot_search_layout, "field 'llHotSearchLayout'", LinearLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.llSearchRootView = Utils.findRequiredViewAsType(source, R.id.ll_search_root_view, "field 'llSearchRootView'", LinearLayout.class);
    target.llGoodsRootView = Utils.findRequiredViewAsType(source, R.id.ll_goods_root_view, "field 'llGoodsRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HSearchActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotRecyclerView = null;
    target.rvResultRecyclerView = null;
    target.msvStatusView = null;
    target.pcvProductCategoryView = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llHotSearchLayout = null;
    target.srlRefreshLayout = null;
    target.llSearchRootView = null;
    target.llGoodsRootView = null;

    view7f090403.setOnClickListener(null);
    view7f090403 = null;
  }
}
