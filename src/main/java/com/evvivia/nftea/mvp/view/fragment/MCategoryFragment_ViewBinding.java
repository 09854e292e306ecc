/*
 * Binds MCategoryFragment's list, refresh layout and title fields to views found by id in the
 * inflated layout, throwing at bind time if an id is missing or has another view type; unbind
 * nulls the fields again, and no click listeners are set.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.nftea.R;

public class MCategoryFragment_ViewBinding implements Unbinder {
  private MCategoryFragment target;

  public MCategoryFragment_ViewBinding(MCategoryFragment target, View source) {
    this.target = target;

    target.rvProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvProductRecyclerView'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MCategoryFragment target = this.target;
    // Only the first unbind succeeds; the target is cleared before the fields, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductRecyclerView = null;
    target.srlRefreshLayout = null;
    target.txtTitle = null;
  }
}
