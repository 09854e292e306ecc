/*
 * Finds each bound view of LADPageActivity by id under a root view and writes it into the
 * activity's fields; unbind clears them again. The lookups throw when an id is absent or has the
 * wrong type, and no listeners are attached here, so unbind only resets fields.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LADPageActivity_ViewBinding implements Unbinder {
  private LADPageActivity target;

  @UiThread
  public LADPageActivity_ViewBinding(LADPageActivity target) {
    // The single-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LADPageActivity_ViewBinding(LADPageActivity target, View source) {
    this.target = target;

    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNick'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CircleImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LADPageActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.ivAdImage = null;
    target.tvWelcome = null;
    target.tvNick = null;
    target.userIcon = null;
    target.icon = null;
    target.linearLayout = null;
  }
}
