/*
 * Binds AfterSaleGoodsListView's recyclerView field to the view with that id inside source,
 * failing at once if the view is absent or has another type. unbind clears the field.
 */
package com.evvivia.nftea.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class AfterSaleGoodsListView_ViewBinding implements Unbinder {
  private AfterSaleGoodsListView target;

  public AfterSaleGoodsListView_ViewBinding(AfterSaleGoodsListView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  public AfterSaleGoodsListView_ViewBinding(AfterSaleGoodsListView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleGoodsListView target = this.target;
    // A second unbind throws because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
