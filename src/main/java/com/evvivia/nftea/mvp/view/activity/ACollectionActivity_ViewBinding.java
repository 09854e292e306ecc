/*
 * Wires the collection screen's views into fields of an ACollectionActivity and routes taps on the
 * cancel-collection text to its onCancelCollection handler. The constructor looks up each view by
 * id under the given root and casts it to the field's type. It also keeps the one clickable view
 * so that unbind can detach that view's listener. unbind may run only once: it nulls every field
 * it set and clears the listener, and a second call throws IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.SkidRecyclerView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class ACollectionActivity_ViewBinding implements Unbinder {
  private ACollectionActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached here. It is the same view that
   * is stored in tvCancelCollection.
   */
  private View view7f0902e5;

  public ACollectionActivity_ViewBinding(ACollectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ACollectionActivity_ViewBinding(final ACollectionActivity target, View source) {
    this.target = target;

    View view;
    target.cbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_selected, "field 'cbAllSelect'", CheckBox.class);
    target.rvCollectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvCollectionRecyclerView'", SkidRecyclerView.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
    // This view is found untyped first because it backs both a field and a click handler; the cast
    // to TextView comes next, and a missing view fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_cancel_collection, "field 'tvCancelCollection' and method 'onCancelCollection'");
    target.tvCancelCollection = Utils.castView(view, R.id.tv_cancel_collection, "field 'tvCancelCollection'", TextView.class);
    view7f0902e5 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelCollection();
      }
    });
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  public void unbind() {
    ACollectionActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAllSelect = null;
    target.rvCollectionRecyclerView = null;
    target.tlToolbar = null;
    target.rlBottomLayout = null;
    target.tvCancelCollection = null;
    target.srlRefreshLayout = null;
    target.msvStatusView = null;

    // Detaching the listener drops the view's hold on the anonymous class, which references the
    // activity.
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}
