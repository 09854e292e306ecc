/*
 * Binds the distribution screen's list, toolbar, inviter text and two images into
 * ADistributionActivity fields, and sends taps on the user-share image to onViewClicked. The share
 * image is stored in its field and also kept here, so that unbind can detach its listener. The
 * share icon's click is not wired here; the activity sets that listener itself. unbind clears all
 * five fields and the listener, and throws if the binding was already cleared.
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

public class ADistributionActivity_ViewBinding implements Unbinder {
  private ADistributionActivity target;

  private View view7f0902db;

  public ADistributionActivity_ViewBinding(ADistributionActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ADistributionActivity_ViewBinding(final ADistributionActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    // Looked up untyped and then cast, because this view backs both a field and a handler; a
    // missing or wrongly typed view throws with a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_user_share, "field 'ivUserShare' and method 'onViewClicked'");
    target.ivUserShare = Utils.castView(view, R.id.iv_user_share, "field 'ivUserShare'", ImageView.class);
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ADistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.tlToolbar = null;
    target.tvInviteName = null;
    target.ivUserShare = null;
    target.ivShareIcon = null;

    // Drops the listener's reference to the activity.
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
  }
}
