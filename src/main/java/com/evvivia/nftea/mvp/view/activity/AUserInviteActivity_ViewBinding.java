/*
 * Binds AUserInviteActivity's toolbar, QR image, code text and invite button, searching either the
 * window's decor view or a given root. Taps on the button pass through a DebouncingOnClickListener
 * to onViewClicked. unbind clears all four fields and the button's listener, and throws
 * IllegalStateException if called a second time.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AUserInviteActivity_ViewBinding implements Unbinder {
  private AUserInviteActivity target;

  /**
   * Only the button is stored, because it is the one view here whose click listener unbind has to
   * remove.
   */
  private View inviteBuddyClickView;

  @UiThread
  public AUserInviteActivity_ViewBinding(AUserInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AUserInviteActivity_ViewBinding(final AUserInviteActivity target, View source) {
    this.target = target;

    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.myQRCode = Utils.findRequiredViewAsType(source, R.id.myQRCode, "field 'myQRCode'", ImageView.class);
    target.myInvite = Utils.findRequiredViewAsType(source, R.id.myInvite, "field 'myInvite'", TextView.class);
    // The description names both the field and onViewClicked, so a missing or mistyped
    // tv_invite_buddy view produces an error that points at both.
    View view = Utils.findRequiredView(source, R.id.tv_invite_buddy, "field 'tvInviteBuddy' and method 'onViewClicked'");
    target.tvInviteBuddy = Utils.castView(view, R.id.tv_invite_buddy, "field 'tvInviteBuddy'", Button.class);
    inviteBuddyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AUserInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.myQRCode = null;
    target.myInvite = null;
    target.tvInviteBuddy = null;

    inviteBuddyClickView.setOnClickListener(null);
    inviteBuddyClickView = null;
  }
}
