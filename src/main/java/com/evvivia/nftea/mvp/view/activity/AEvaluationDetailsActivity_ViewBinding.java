/*
 * Binds the views of AEvaluationDetailsActivity to its annotated fields, and clears them again in
 * unbind. The one-argument constructor looks the views up under the window's decor view. The
 * two-argument one looks them up under any root it is given, and fails when an id is missing or
 * the view has the wrong type. unbind may run only once, and after it every bound field of the
 * activity is null.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AEvaluationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs, so a null value here marks bindings that were already cleared.
   */
  private AEvaluationDetailsActivity target;

  public AEvaluationDetailsActivity_ViewBinding(AEvaluationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AEvaluationDetailsActivity_ViewBinding(AEvaluationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup names its target field in the message, so a missing or mistyped view in the
    // layout can be traced back to the field.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.cvLeft = Utils.findRequiredViewAsType(source, R.id.cv_left, "field 'cvLeft'", CardView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvReplyComment = Utils.findRequiredViewAsType(source, R.id.tv_reply_comment, "field 'tvReplyComment'", TextView.class);
  }

  @Override
  public void unbind() {
    AEvaluationDetailsActivity target = this.target;
    // A second call to unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object stops holding the activity as soon as unbind
    // begins.
    this.target = null;

    target.tlToolbar = null;
    target.rvRecyclerView = null;
    target.msvStatusView = null;
    target.cvLeft = null;
    target.tvEvaluation = null;
    target.rbStar = null;
    target.tvCommentLevel = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.ivPicture = null;
    target.tvReplyComment = null;
  }
}
