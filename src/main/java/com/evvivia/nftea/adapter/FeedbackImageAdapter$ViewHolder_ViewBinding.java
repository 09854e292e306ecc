/*
 * Wires a feedback-image row's photo and delete views into its holder's fields, and clears them
 * again on unbind.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class FeedbackImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackImageAdapter.ViewHolder target;

  public FeedbackImageAdapter$ViewHolder_ViewBinding(FeedbackImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type, so a layout change shows up at once.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackImageAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDel = null;
  }
}
