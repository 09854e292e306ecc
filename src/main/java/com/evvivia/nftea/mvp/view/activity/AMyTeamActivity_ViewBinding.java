/*
 * Binds the team screen's views by id from the given root into the activity's fields and attaches
 * the share icon's click handler. The share view is kept in view2131296791 so that unbind can
 * detach its listener after clearing the fields. A second unbind throws because target is already
 * null.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AMyTeamActivity_ViewBinding implements Unbinder {
  private AMyTeamActivity target;

  private View view2131296791;

  public AMyTeamActivity_ViewBinding(AMyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AMyTeamActivity_ViewBinding(final AMyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNextProfit = Utils.findRequiredViewAsType(source, R.id.tv_next_profit, "field 'tvNextProfit'", TextView.class);
    target.tvNextCount = Utils.findRequiredViewAsType(source, R.id.tv_next_count, "field 'tvNextCount'", TextView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    // Looked up as a plain view first, so the same reference can be cast into ivUserShare and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_user_share, "field 'ivUserShare' and method 'onViewClicked'");
    target.ivUserShare = Utils.castView(view, R.id.iv_user_share, "field 'ivUserShare'", ImageView.class);
    view2131296791 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AMyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.civAvatar = null;
    target.tvUserName = null;
    target.tvCreateTime = null;
    target.tvRight = null;
    target.tvNextProfit = null;
    target.tvNextCount = null;
    target.rvRecyclerView = null;
    target.ivUserShare = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
