/*
 * Binds the views of HNewcomerGiftActivity for ButterKnife. The constructor stores the toolbar,
 * the list and the button in the activity's fields, and attaches a click listener to the button
 * that calls onViewClicked. unbind clears the fields and removes that listener.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class HNewcomerGiftActivity_ViewBinding implements Unbinder {
  private HNewcomerGiftActivity target;

  /**
   * The button is kept here so that unbind can remove its click listener even after the activity's
   * field has been cleared.
   */
  private View brnGoNextView;

  public HNewcomerGiftActivity_ViewBinding(HNewcomerGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HNewcomerGiftActivity_ViewBinding(final HNewcomerGiftActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvGiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvGiftRecyclerView'", RecyclerView.class);
    View view;
    // The lookup description names both the field and the handler method, so a missing view
    // produces an error message that mentions both.
    view = Utils.findRequiredView(source, R.id.brn_go_Next, "field 'brnGoNext' and method 'onViewClicked'");
    // castView checks that the view found is a Button before it is assigned.
    target.brnGoNext = Utils.castView(view, R.id.brn_go_Next, "field 'brnGoNext'", Button.class);
    brnGoNextView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not call getGift twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HNewcomerGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.rvGiftRecyclerView = null;
    target.brnGoNext = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    brnGoNextView.setOnClickListener(null);
    brnGoNextView = null;
  }
}
