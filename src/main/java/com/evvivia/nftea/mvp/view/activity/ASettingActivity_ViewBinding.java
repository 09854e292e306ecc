/*
 * Binds the settings screen's toolbar, seven UserInfoView rows and logout button to fields of an
 * ASettingActivity. Clicks on the eight clickable views all go to the activity's single
 * onViewClicked method, which receives the clicked view so it can tell them apart. The constructor
 * looks up each view under a source view through ButterKnife's Utils, which fails when a required
 * view is absent or has another type. Each clickable view is also kept in a field here so unbind
 * can detach its listener. unbind may run only once; it nulls the activity's fields and removes
 * every listener.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.UserInfoView;

public class ASettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private ASettingActivity target;

  /**
   * Holds the clear-cache row so unbind can remove its listener; each view field below does the
   * same for one other row or the logout button.
   */
  private View view2131296793;

  private View view2131296770;

  private View view2131296782;

  private View view2131296781;

  private View view2131296790;

  private View view2131296792;

  private View view2131296791;

  private View view2131296720;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ASettingActivity_ViewBinding(ASettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ASettingActivity_ViewBinding(final ASettingActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is only bound and gets no click listener, so no view field is kept for it.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.uiv_clear_cache, "field 'uivClearCacheView' and method 'onViewClicked'");
    target.uivClearCacheView = Utils.castView(view, R.id.uiv_clear_cache, "field 'uivClearCacheView'", UserInfoView.class);
    view2131296793 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so the one handler can branch on which row was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_about, "field 'uivAboutView' and method 'onViewClicked'");
    target.uivAboutView = Utils.castView(view, R.id.uiv_about, "field 'uivAboutView'", UserInfoView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_help_center, "field 'uivHelpView' and method 'onViewClicked'");
    target.uivHelpView = Utils.castView(view, R.id.uiv_help_center, "field 'uivHelpView'", UserInfoView.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_help_call_customer, "field 'uivCallCustomerView' and method 'onViewClicked'");
    target.uivCallCustomerView = Utils.castView(view, R.id.uiv_help_call_customer, "field 'uivCallCustomerView'", UserInfoView.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_feedback, "field 'uivFeedbackView' and method 'onViewClicked'");
    target.uivFeedbackView = Utils.castView(view, R.id.uiv_feedback, "field 'uivFeedbackView'", UserInfoView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_user_agreement, "field 'uivUserAgreementView' and method 'onViewClicked'");
    target.uivUserAgreementView = Utils.castView(view, R.id.uiv_user_agreement, "field 'uivUserAgreementView'", UserInfoView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_reward_rules, "field 'uivRewardRulesView' and method 'onViewClicked'");
    target.uivRewardRulesView = Utils.castView(view, R.id.uiv_reward_rules, "field 'uivRewardRulesView'", UserInfoView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows, the logout view is cast to Button, so the layout must declare that id as a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ASettingActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.uivClearCacheView = null;
    target.uivAboutView = null;
    target.uivHelpView = null;
    target.uivCallCustomerView = null;
    target.uivFeedbackView = null;
    target.uivUserAgreementView = null;
    target.uivRewardRulesView = null;
    target.btnLogout = null;

    // The anonymous listeners capture the final target, so removing them releases the activity
    // from these views.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
  }
}
