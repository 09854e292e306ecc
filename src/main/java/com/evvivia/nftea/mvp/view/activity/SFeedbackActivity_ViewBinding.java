/*
 * Binds SFeedbackActivity's toolbar and feedback text field from the window's views; unbind nulls
 * both fields and can run only once.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class SFeedbackActivity_ViewBinding implements Unbinder {
  private SFeedbackActivity target;

  public SFeedbackActivity_ViewBinding(SFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SFeedbackActivity_ViewBinding(SFeedbackActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has another type.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
  }

  @Override
  public void unbind() {
    SFeedbackActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.etFeedback = null;
  }
}
