/*
 * Assigns goodsPicture and goodsPrice of a SpikeProductView from a source view with type-checked
 * lookups, and nulls them on unbind. A second unbind throws because target has already been
 * cleared.
 */
package com.evvivia.nftea.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class SpikeProductView_ViewBinding implements Unbinder {
  private SpikeProductView target;

  public SpikeProductView_ViewBinding(SpikeProductView target) {
    this(target, target);
  }

  public SpikeProductView_ViewBinding(SpikeProductView target, View source) {
    this.target = target;

    target.goodsPicture = Utils.findRequiredViewAsType(source, R.id.goodsPicture, "field 'goodsPicture'", ImageView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SpikeProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPicture = null;
    target.goodsPrice = null;
  }
}
