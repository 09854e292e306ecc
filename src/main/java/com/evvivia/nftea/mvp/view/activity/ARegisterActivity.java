/*
 * Shows the registration form and collects a phone number, an SMS code, an area and an invitation
 * code. It checks them locally and then passes them to ARegisterPresenter, which answers through
 * the contract callbacks. The area comes from AddressSelectorActivity, which is started with
 * request code 1001; the result is written back in onActivityResult. After a successful register
 * call, the returned string is passed under "token" to ASettingPwdActivity. Every callback
 * dismisses the loading indicator that onRegister shows.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.AddressSelectorResult;
import com.evvivia.nftea.mvp.contract.ARegisterContract;
import com.evvivia.nftea.mvp.presenter.ARegisterPresenter;

/**
 * 注册界面
 */
public class ARegisterActivity extends BaseMvpActivity<ARegisterPresenter> implements ARegisterContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.cet_input_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_input_code)
    ClearEditText cetCode;
    @BindView(R.id.cet_input_area)
    ClearEditText cetArea;
    @BindView(R.id.cet_input_invitation_code)
    ClearEditText cetInvitationCode;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.cdtv_get_code)
    CountDownTextView cdtvGetCode;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;

    /**
     * Supplies the presenter that the rest of the class calls through mPresenter.
     */
    @Override
    public ARegisterPresenter createPresenter() {
        return new ARegisterPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets white status and navigation bars with dark status bar icons so that they stay
        // visible on white. isSetImmersionBar below returns false to match.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_register)
    public void onRegister() {
        // The phone number is read untrimmed here, while onSendCode trims it before checking.
        String phone = cetPhone.getText().toString();
        String code = cetCode.getText().toString();
        String area = cetArea.getText().toString();
        String invitationCode = cetInvitationCode.getText().toString();

        // The checks run in this order and stop at the first failure, so only one toast ever
        // shows. For example, an unchecked agreement box with an empty phone field shows only the
        // agreement prompt.
        if (!cbAgree.isChecked()) {
            toast("请同意服务和隐私条例");
            return;
        }
        if (!TextUtil.isMobileNO(phone)) {
            toast(getResources().getString(R.string.please_ok_phone));
            return;
        }
        // Counts characters of any kind, so "12345" (5 characters) and "1234567" (7 characters)
        // are both rejected.
        if (code.length() != 6) {
            toast("请输入6位验证码");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            toast("请输入地区");
            return;
        }
        if (TextUtils.isEmpty(invitationCode)) {
            toast("请输入邀请码");
            return;
        }
        // The loading indicator stays up until registerSuccess, registerFailed or failure
        // dismisses it.
        showLoading();
        // Arguments go in the order area, code, invitation code, phone, which differs from the
        // order the fields are read above.
        mPresenter.register(area, code, invitationCode, phone);
    }

    @OnClick(R.id.cdtv_get_code)
    public void onSendCode() {
        String mobileNO = cetPhone.getText().toString().trim();
        if (TextUtil.isMobileNO(mobileNO)) {
            hideInputMethod();
            // The countdown starts before the request is sent and does not depend on whether
            // sending succeeds.
            cdtvGetCode.start();
            // Passes the fixed purpose string "Register" together with the trimmed number.
            mPresenter.sendCode("Register", mobileNO);
        } else {
            toast(getResources().getString(R.string.please_ok_phone));
        }
    }

    @Override
    public void sendCodeSuccess() {
        dismissLoading();
        toast("验证码发送成功");
    }

    @Override
    public void registerSuccess(String resultData) {
        dismissLoading();
        Bundle bundle = new Bundle();
        // The string the presenter returned on success is handed to the password screen under the
        // key "token".
        bundle.putString("token", resultData);
        startActivity(ASettingPwdActivity.class, bundle);
    }

    @Override
    public void registerFailed(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void sendCodeFailed(String msg) {
        dismissLoading();
        toast("发送验证码失败");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_aregister;
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 is handled; any other result or request code is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode ==1001){
                Bundle bundle =  data.getExtras();
                // The selected area arrives as a Serializable extra under "area", and its full
                // name fills the area field.
                AddressSelectorResult result = (AddressSelectorResult)bundle.getSerializable("area");
                Log.i("AddressSelectorResult",result.toString());
                cetArea.setText(result.getFullName());
            }
        }
    }

    @OnClick({R.id.tv_user_protocol,R.id.cet_input_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cet_input_area:
                // The request code 1001 must match the check in onActivityResult, or the chosen
                // area never reaches the field.
                startActivityForResult(AddressSelectorActivity.class,1001);
                overridePendingTransition(R.anim.act_bottom_in, R.anim.act_bottom_silent);
                break;
            case R.id.tv_user_protocol:
                // Opens the service and privacy terms in the web view screen, passing a title and
                // the protocol URL constant.
                AWebViewActivity.toThisActivity(this,"服务和隐私条款",Constants.URL.SYSTEM_ARTICLE_USERPROTOCOL);
                break;
            default:
                break;
        }
    }
}
