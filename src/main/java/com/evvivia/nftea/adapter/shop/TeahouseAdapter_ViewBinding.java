/*
 * Binds TeahouseAdapter's six view fields to views of the row by id, and clears them on unbind.
 * The constructor assigns the fields directly, so they must not be private. unbind clears its
 * target reference before the fields, so a second call throws.
 */
package com.evvivia.nftea.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class TeahouseAdapter_ViewBinding implements Unbinder {
  private TeahouseAdapter target;

  @UiThread
  public TeahouseAdapter_ViewBinding(TeahouseAdapter target, View source) {
    this.target = target;

    // Each lookup is required and throws, naming the field, if the id is missing or the view has
    // another class.
    target.goodsPicture = Utils.findRequiredViewAsType(source, R.id.goodsPicture, "field 'goodsPicture'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_item_count, "field 'txtCount'", TextView.class);
    // Binding txtTag3 means the row layout must still contain txt_item_tag3.
    target.txtTag3 = Utils.findRequiredViewAsType(source, R.id.txt_item_tag3, "field 'txtTag3'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.goods_item_tag_layout, "field 'tagLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeahouseAdapter target = this.target;
    // This throws on any unbind after the first, since the reference is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPicture = null;
    target.goodsTitle = null;
    target.goodsPrice = null;
    target.txtCount = null;
    target.txtTag3 = null;
    target.tagLayout = null;
  }
}
