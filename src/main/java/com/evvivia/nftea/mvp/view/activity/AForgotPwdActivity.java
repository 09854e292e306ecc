/*
 * Runs the first step of a password reset. The user enters a phone number and requests a code of
 * type ForgetPassword, then sends the phone and a six-digit code with the toolbar's right button.
 * When the presenter reports forgetPasswordSuccess, the phone is saved to EasySP under
 * RESET_PASSWORD_PHONE, the returned token goes on to ANewPwdActivity, and this screen closes.
 * ALoginActivity later reads that same key to refill its phone field.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.AForgotPwdContract;
import com.evvivia.nftea.mvp.presenter.AForgotPwdPresenter;
import com.white.easysp.EasySP;

public class AForgotPwdActivity extends BaseMvpActivity<AForgotPwdPresenter> implements AForgotPwdContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.cet_input_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_input_code)
    ClearEditText cetCode;
    @BindView(R.id.cdtv_send_code)
    CountDownTextView cdtvSendCode;

    /**
     * Returns false; initView sets the bars itself, with white status and navigation bars and dark
     * status-bar text.
     */
    @Override
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_aforgot_pwd;
    }

    @Override
    public AForgotPwdPresenter createPresenter() {
        return new AForgotPwdPresenter();
    }

    @Override
    public void failure(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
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
            public void onClick(View v) {
                finish();
            }
        });
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                stepNext();
            }
        });
    }

    @OnClick(R.id.cdtv_send_code)
    public void onSendCode() {
        String phone = cetPhone.getText().toString();
        if (!TextUtil.isMobileNO(phone)) {
            toast(getResources().getString(R.string.please_ok_phone));
            return;
        }
        cdtvSendCode.start();
        mPresenter.getCode(phone, "ForgetPassword");
    }

    private void stepNext() {
        String phone = cetPhone.getText().toString();
        String code = cetCode.getText().toString();
        if (!TextUtil.isMobileNO(phone)) {
            toast(getResources().getString(R.string.please_ok_phone));
            return;
        }

        // Only the length is checked, so any six characters pass: 12345 is rejected with a toast,
        // while 123456 is sent.
        if (code.length() != 6) {
            toast(getResources().getString(R.string.please_input_6_code));
            return;
        }
        // The arguments go code first, then phone.
        mPresenter.forgetPassword(code, phone);

    }

    @Override
    public void getCodeSuccess() {
        toast("验证码发送成功");
    }

    @Override
    public void forgetPasswordSuccess(String token) {
        // The phone is read from the field again when the callback arrives, so whatever the field
        // holds at that moment is saved.
        EasySP.init(AForgotPwdActivity.this).put("RESET_PASSWORD_PHONE", cetPhone.getText().toString());
        ANewPwdActivity.toThisActivity(AForgotPwdActivity.this, token);
        finish();
    }

}
