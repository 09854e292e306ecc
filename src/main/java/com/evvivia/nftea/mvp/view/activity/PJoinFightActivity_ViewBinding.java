/*
 * ButterKnife view binding for PJoinFightActivity. The constructor finds each bound view in the
 * source view and assigns it to the activity's fields, and a missing view or one of the wrong type
 * throws with the field name in the message. The join button also gets a debouncing click listener
 * that calls onViewClicked; ButterKnife's DebouncingOnClickListener drops a repeat click that
 * comes in the same frame. The button's view is kept in its own field so unbind can detach that
 * listener after it nulls the activity's fields. A second unbind throws.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.shehuan.niv.NiceImageView;

public class PJoinFightActivity_ViewBinding implements Unbinder {
  private PJoinFightActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View btnJoinFightView;

  public PJoinFightActivity_ViewBinding(PJoinFightActivity target) {
    // Searches the window's decor view, so the activity's layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PJoinFightActivity_ViewBinding(final PJoinFightActivity target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.tvProductPicture = Utils.findRequiredViewAsType(source, R.id.tv_product_picture, "field 'tvProductPicture'", NiceImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductFightInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_fight_info, "field 'tvProductFightInfo'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing button produces an
    // error that names both.
    view = Utils.findRequiredView(source, R.id.btn_join_fight, "field 'btnJoinFight' and method 'onViewClicked'");
    // castView checks that the view found really is a Button before it is stored.
    target.btnJoinFight = Utils.castView(view, R.id.btn_join_fight, "field 'btnJoinFight'", Button.class);
    btnJoinFightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PJoinFightActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.tlToolbar = null;
    target.tvProductPicture = null;
    target.tvProductTitle = null;
    target.tvProductFightInfo = null;
    target.tvProductPrice = null;
    target.tvPeople = null;
    target.tvCountdown = null;
    target.btnJoinFight = null;

    // Detaches the listener so the view stops calling into the unbound activity.
    btnJoinFightView.setOnClickListener(null);
    btnJoinFightView = null;
  }
}
