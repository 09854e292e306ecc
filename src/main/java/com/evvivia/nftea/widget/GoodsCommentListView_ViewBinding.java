/*
 * Binds the comment-list widget's child views to its fields and later clears them. Construction
 * looks up each id in the source view and assigns the cast result to the target. unbind nulls the
 * same eight fields, once.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsCommentListView_ViewBinding implements Unbinder {
  private GoodsCommentListView target;

  /**
   * The one-argument form binds the widget to its own children, searching the widget itself.
   */
  public GoodsCommentListView_ViewBinding(GoodsCommentListView target) {
    this(target, target);
  }

  public GoodsCommentListView_ViewBinding(GoodsCommentListView target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an IllegalStateException naming the quoted
    // field, so the layout must contain all eight views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsAllComment = Utils.findRequiredViewAsType(source, R.id.goodsAllComment, "field 'goodsAllComment'", TextView.class);
    target.goodsCommentCount = Utils.findRequiredViewAsType(source, R.id.goodsCommentCount, "field 'goodsCommentCount'", TextView.class);
    target.goodsCommentUserAvatar = Utils.findRequiredViewAsType(source, R.id.goodsCommentUserAvatar, "field 'goodsCommentUserAvatar'", CircleImageView.class);
    target.goodsCommentUserName = Utils.findRequiredViewAsType(source, R.id.goodsCommentUserName, "field 'goodsCommentUserName'", TextView.class);
    target.goodsCommentContent = Utils.findRequiredViewAsType(source, R.id.goodsCommentContent, "field 'goodsCommentContent'", TextView.class);
    target.goodsCommentPrompt = Utils.findRequiredViewAsType(source, R.id.goodsCommentPrompt, "field 'goodsCommentPrompt'", TextView.class);
    target.goodsCommentUserView = Utils.findRequiredViewAsType(source, R.id.goodsCommentUserView, "field 'goodsCommentUserView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCommentListView target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.goodsAllComment = null;
    target.goodsCommentCount = null;
    target.goodsCommentUserAvatar = null;
    target.goodsCommentUserName = null;
    target.goodsCommentContent = null;
    target.goodsCommentPrompt = null;
    target.goodsCommentUserView = null;
  }
}
