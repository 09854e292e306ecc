/*
 * Connects AWebViewActivity's web view and toolbar fields to the views with matching ids under the
 * given root, which is the window's decor view by default. Binding fails at once if either id is
 * missing, and unbind nulls both fields again.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AWebViewActivity_ViewBinding implements Unbinder {
  private AWebViewActivity target;

  public AWebViewActivity_ViewBinding(AWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AWebViewActivity_ViewBinding(AWebViewActivity target, View source) {
    this.target = target;

    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'wvWebView'", WebView.class);
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AWebViewActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWebView = null;
    target.tlToolbar = null;
  }
}
