/*
 * Binds the comment screen's eight view fields to views in a layout and clears them again. One
 * constructor uses the activity's window decor view as the root; the other looks up each id under
 * any given root and fails on the first view that is missing or of the wrong type. unbind may run
 * only once after binding: it drops the target reference before clearing the fields, so a second
 * call throws.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class OOrderCommentActivity_ViewBinding implements Unbinder {
   private OOrderCommentActivity target;

   @UiThread
   public OOrderCommentActivity_ViewBinding(OOrderCommentActivity target) {
      // The decor view is the window's top-level view, so every id in the activity's content
      // layout can be found under it.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public OOrderCommentActivity_ViewBinding(OOrderCommentActivity target, View source) {
      this.target = target;

      // Each lookup passes a field description that ends up in the error message, so a missing or
      // mistyped view in the layout names the field that needed it.
      target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
      target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
      target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
      target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
      target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
      target.etInputEvaluation = Utils.findRequiredViewAsType(source, R.id.et_input_evaluation, "field 'etInputEvaluation'", EditText.class);
      target.tvCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tvCurrentNumber'", TextView.class);
      target.rvImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_recycler_view, "field 'rvImageRecyclerView'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      OOrderCommentActivity target = this.target;
      // A null target means unbind already ran, so a double unbind fails loudly instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields, so the binder holds no reference to the activity from this
      // point on.
      this.target = null;

      target.tlToolbar = null;
      target.ivProductImage = null;
      target.tvEvaluation = null;
      target.rbStar = null;
      target.tvLevel = null;
      target.etInputEvaluation = null;
      target.tvCurrentNumber = null;
      target.rvImageRecyclerView = null;
   }
}
