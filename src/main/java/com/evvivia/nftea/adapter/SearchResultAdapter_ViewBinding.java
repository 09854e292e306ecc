/*
 * Fills SearchResultAdapter's view fields by looking up each view by id in a source view, and
 * clears them again in unbind. Construction and unbind are meant to be paired: each constructor
 * call sets target, and unbind empties it once.
 */
package com.evvivia.nftea.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class SearchResultAdapter_ViewBinding implements Unbinder {
  private SearchResultAdapter target;

  public SearchResultAdapter_ViewBinding(SearchResultAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is of another
    // type, naming the field in its message.
    target.goodsPicture = Utils.findRequiredViewAsType(source, R.id.goodsPicture, "field 'goodsPicture'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.goodsSales = Utils.findRequiredViewAsType(source, R.id.goodsSales, "field 'goodsSales'", TextView.class);
    target.fightNumber = Utils.findRequiredViewAsType(source, R.id.fightNumber, "field 'fightNumber'", TextView.class);
    target.alreadyFightNumber = Utils.findRequiredViewAsType(source, R.id.alreadyFightNumber, "field 'alreadyFightNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter target = this.target;
    // A second unbind on the same binding throws, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPicture = null;
    target.goodsTitle = null;
    target.goodsPrice = null;
    target.goodsSales = null;
    target.fightNumber = null;
    target.alreadyFightNumber = null;
  }
}
