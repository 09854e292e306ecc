/*
 * Wires AUserInfoActivity's view fields and click handlers to the views in its layout, and undoes
 * that wiring in unbind. The constructor looks up each view by id and assigns it to the matching
 * activity field. For each clickable row it keeps the view in a private field and installs a
 * DebouncingOnClickListener that forwards the tap to the activity's @OnClick method. unbind works
 * once only: it nulls target first, so a second call throws, and then it clears every activity
 * field and every stored listener.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.UserInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AUserInfoActivity_ViewBinding implements Unbinder {
  private AUserInfoActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; views bound purely
   * for display, such as the toolbar and civAvatar, get no field.
   */
  private View sexClickView;
  private View birthdayClickView;
  private View avatarLayoutClickView;
  private View nicknameClickView;
  private View shippingAddressClickView;
  private View bindPhoneClickView;
  private View modifyPwdClickView;
  private View bankCardClickView;

  @UiThread
  public AUserInfoActivity_ViewBinding(AUserInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AUserInfoActivity_ViewBinding(final AUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // When an id is missing or its view has the wrong type, the lookup throws, and the quoted
    // description names the field and method in the message.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.uiv_sex, "field 'uivSexView' and method 'onChooseSexDialog'");
    target.uivSexView = Utils.castView(view, R.id.uiv_sex, "field 'uivSexView'", UserInfoView.class);
    sexClickView = view;
    // The debouncing listener ignores taps that follow too quickly on a previous one, so a double
    // tap opens one sex dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseSexDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_birthday, "field 'uivBirthday' and method 'onChooseBirthdayDialog'");
    target.uivBirthday = Utils.castView(view, R.id.uiv_birthday, "field 'uivBirthday'", UserInfoView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseBirthdayDialog();
      }
    });
    // civAvatar is bound for display only; taps on the avatar area reach onChooseAvatarDialog
    // through rl_avatar_layout below.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar_layout, "field 'rlAvatarLayout' and method 'onChooseAvatarDialog'");
    target.rlAvatarLayout = Utils.castView(view, R.id.rl_avatar_layout, "field 'rlAvatarLayout'", RelativeLayout.class);
    avatarLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAvatarDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_nickname, "field 'uivNickname' and method 'onModifyNickname'");
    target.uivNickname = Utils.castView(view, R.id.uiv_nickname, "field 'uivNickname'", UserInfoView.class);
    nicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_shipping_address, "field 'uivShippingAddress' and method 'gotoAddressView'");
    target.uivShippingAddress = Utils.castView(view, R.id.uiv_shipping_address, "field 'uivShippingAddress'", UserInfoView.class);
    shippingAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAddressView();
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_bind_phone, "field 'uivBindPhone' and method 'gotoModifyPhoneView'");
    target.uivBindPhone = Utils.castView(view, R.id.uiv_bind_phone, "field 'uivBindPhone'", UserInfoView.class);
    bindPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoModifyPhoneView();
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_modify_pwd, "field 'uivModifyPwd' and method 'gotoModifyPwdView'");
    target.uivModifyPwd = Utils.castView(view, R.id.uiv_modify_pwd, "field 'uivModifyPwd'", UserInfoView.class);
    modifyPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoModifyPwdView();
      }
    });
    view = Utils.findRequiredView(source, R.id.uiv_bank_card, "field 'uivBankCard' and method 'gotoBankCardListView'");
    target.uivBankCard = Utils.castView(view, R.id.uiv_bank_card, "field 'uivBankCard'", UserInfoView.class);
    bankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBankCardListView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AUserInfoActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind finds it null and fails
    // here instead of touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.uivSexView = null;
    target.uivBirthday = null;
    target.civAvatar = null;
    target.rlAvatarLayout = null;
    target.uivNickname = null;
    target.uivShippingAddress = null;
    target.uivBindPhone = null;
    target.uivModifyPwd = null;
    target.uivBankCard = null;

    // Removing the listeners stops the views from holding the anonymous callbacks, which reference
    // the activity, after unbinding.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    avatarLayoutClickView.setOnClickListener(null);
    avatarLayoutClickView = null;
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    shippingAddressClickView.setOnClickListener(null);
    shippingAddressClickView = null;
    bindPhoneClickView.setOnClickListener(null);
    bindPhoneClickView = null;
    modifyPwdClickView.setOnClickListener(null);
    modifyPwdClickView = null;
    bankCardClickView.setOnClickListener(null);
    bankCardClickView = null;
  }
}
