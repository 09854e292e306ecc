/*
 * ButterKnife view binding for PPaySuccessActivity. It binds the toolbar and both buttons, and it
 * gives each button a debouncing listener that passes the clicked view to the same onViewClicked
 * method, which tells them apart by id. Each button's view is kept in its own field so unbind can
 * detach the listeners after it nulls the activity's fields. A second unbind throws.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class PPaySuccessActivity_ViewBinding implements Unbinder {
  private PPaySuccessActivity target;

  private View btnViewOrderView;

  private View btnGotoHomeView;

  public PPaySuccessActivity_ViewBinding(PPaySuccessActivity target) {
    // Searches the window's decor view, so the layout has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PPaySuccessActivity_ViewBinding(final PPaySuccessActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_view_order, "field 'btnViewOrder' and method 'onViewClicked'");
    target.btnViewOrder = Utils.castView(view, R.id.btn_view_order, "field 'btnViewOrder'", Button.class);
    btnViewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the shared handler chooses its branch by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_home, "field 'btnGotoHome' and method 'onViewClicked'");
    target.btnGotoHome = Utils.castView(view, R.id.btn_goto_home, "field 'btnGotoHome'", Button.class);
    btnGotoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPaySuccessActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.btnViewOrder = null;
    target.btnGotoHome = null;

    // Both listeners are removed so neither button can call into the unbound activity.
    btnViewOrderView.setOnClickListener(null);
    btnViewOrderView = null;
    btnGotoHomeView.setOnClickListener(null);
    btnGotoHomeView = null;
  }
}
