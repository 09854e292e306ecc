/*
 * Attaches a debounced click listener to ll_search_layout that calls
 * MCategoryLinkageFragment.gotoSearchView; the view is stored only here so that unbind can remove
 * the listener again.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class MCategoryLinkageFragment_ViewBinding implements Unbinder {
  private MCategoryLinkageFragment target;

  private View llSearchLayoutView;

  public MCategoryLinkageFragment_ViewBinding(final MCategoryLinkageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_search_layout, "method 'gotoSearchView'");
    llSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearchView();
      }
    });
  }

  /**
   * Throws if called twice; removing the listener drops the fragment reference that the view held
   * through the anonymous listener.
   */
  @Override
  public void unbind() {
    MCategoryLinkageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llSearchLayoutView.setOnClickListener(null);
    llSearchLayoutView = null;
  }
}
