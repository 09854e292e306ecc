/*
 * Lets the user set a password: two ClearEditText fields each with a show/hide checkbox, and a
 * toolbar right action that validates the input and hands the password and a token from the
 * launching intent to the presenter. completeRegister shows a loading indicator before the
 * request; the presenter answers through setPwdSuccess or failure, and both dismiss it and show a
 * toast. On success AppManager's finishWithoutTarget is called with ALoginActivity.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.AppManager;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.ASettingPwdContract;
import com.evvivia.nftea.mvp.presenter.ASettingPwdPresenter;

public class ASettingPwdActivity extends BaseMvpActivity<ASettingPwdPresenter> implements ASettingPwdContract.View {

	@BindView(R.id.tl_toolbar)
	Toolbar tlToolbar;
	@BindView(R.id.cet_input_pwd)
	ClearEditText cetPwd;
	@BindView(R.id.cet_input_again_pwd)
	ClearEditText cetAgainPwd;
	@BindView(R.id.cb_is_show_pwd)
	CheckBox cbIsShowPwd;
	@BindView(R.id.cb_is_show_pwd_new)
	CheckBox cbIsShowPwdNew;
	/**
	 * Read from the "token" extra; stays null when the intent has no extras or no such key, and is
	 * then passed to setPwd as null.
	 */
	private String token;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_asetting_pwd;
	}

	@Override
	public boolean isSetImmersionBar() {
		// Returns false; initView instead configures ImmersionBar itself with white bars and dark
		// status text.
		return false;
	}

	@Override
	public ASettingPwdPresenter createPresenter() {
		return new ASettingPwdPresenter();
	}

	@Override
	public void failure(String msg) {
		// Hides the indicator shown by completeRegister before showing the error message.
		this.dismissLoading();
		this.toast(msg);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// fitsSystemWindows keeps the layout from drawing under the white status bar.
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)     //状态栏颜色
				.navigationBarColor(R.color.white)  //导航栏颜色
				.statusBarDarkFont(true)   //状态栏字体是黑色，true为黑色字体，false为白色字体，默认false
				.fitsSystemWindows(true)
				.init();
		// 获取数据
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			token = bundle.getString("token");
		}
	}

	@Override
	public void initListener() {
		super.initListener();
		// 左侧点击事件
		tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
			@Override
			public void onClick(View leftView) {
				finish();
			}
		});
		// 右侧点击事件
		tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
			@Override
			public void onClick(View rightView) {
				// The right toolbar action is the submit button of this screen.
				completeRegister();
			}
		});
		// 显隐密码
		cbIsShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Each checkbox toggles only its own field: checked applies password masking,
				// unchecked shows the text.
				showOrHidePwd(isChecked, cetPwd);
			}
		});
		// 显隐密码
		cbIsShowPwdNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				showOrHidePwd(isChecked, cetAgainPwd);
			}
		});
	}

	/**
	 * @Desc 动态设置显隐密码
	 */
	private void showOrHidePwd(Boolean isChecked, EditText editText) {
		// 显示或隐藏密码
		editText.setTransformationMethod(isChecked ? PasswordTransformationMethod.getInstance()
				: HideReturnsTransformationMethod.getInstance());
		// 光标回到结尾
		editText.setSelection(editText.length());
	}

	/**
	 * @Desc 完成注册
	 */
	private void completeRegister() {
		// Both fields are read as typed; no trimming, so spaces count toward length and equality.
		String pwd = cetPwd.getText().toString();
		String pwdNew = cetAgainPwd.getText().toString();

		// The first field must pass TextUtil.isLengthRange with bounds 6 and 16; otherwise a toast
		// is shown and nothing is sent.
		if (!TextUtil.isLengthRange(pwd, 6, 16)) {
			this.toast(getResources().getString(R.string.please_input_6_16_pwd));
			return;
		}

		// Exact comparison: "abc123" and "abc123 " differ, so the second toast is shown and the
		// request is skipped.
		if (!pwdNew.equals(pwd)) {
			this.toast(getResources().getString(R.string.pwd_different));
			return;
		}

		// Only reached after both checks pass, so the loading indicator is shown only when a
		// request is sent.
		this.showLoading();
		mPresenter.setPwd(pwd, token);
	}

	/*--------------------- 回调方法区域 start -------------------------*/

	@Override
	public void setPwdSuccess() {
		this.dismissLoading();
		this.toast("注册成功");
		// Called after the success toast so the message is queued before activities are finished.
		AppManager.get().finishWithoutTarget(ALoginActivity.class);
	}

	/*--------------------- 回调方法区域 end ---------------------------*/
}
