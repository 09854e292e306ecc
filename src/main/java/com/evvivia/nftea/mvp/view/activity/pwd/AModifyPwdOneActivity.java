/*
 * First step of changing the pay password, in which the user proves a phone number with an SMS
 * code. Tapping the countdown view validates the number, starts the countdown and asks the
 * presenter to send a code. The toolbar's right button checks the number and a six-character code,
 * then calls phoneCode1. On codeSuccess the returned token goes in a Bundle under "token" to
 * ANewPayPwdActivity, which reads that key back; the other callbacks dismiss loading and toast.
 */
package com.evvivia.nftea.mvp.view.activity.pwd;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.evvivia.nftea.mvp.contract.user.AModifyPwdOneContract;
import com.evvivia.nftea.mvp.presenter.AModifyPwdOnePresenter;

public class AModifyPwdOneActivity extends BaseMvpActivity<AModifyPwdOnePresenter> implements AModifyPwdOneContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.cet_input_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_input_code)
    ClearEditText cetCode;
    @BindView(R.id.cdtv_get_code)
    CountDownTextView cdtvGetCode;

    @Override
    public AModifyPwdOnePresenter createPresenter() {
        return new AModifyPwdOnePresenter();
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // White status and navigation bars are paired with dark status-bar text so it stays
        // readable. fitsSystemWindows keeps the content clear of the system bars.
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
                AModifyPwdOneActivity.this.finish();
            }
        });
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                String phone = cetPhone.getText().toString();
                // Unlike onSendCode, this check does not trim the phone, so surrounding spaces
                // reach isMobileNO as typed.
                if (!TextUtil.isMobileNO(phone)) {
                    toast(getResources().getString(R.string.please_ok_phone));
                    return;
                }
                String code = cetCode.getText().toString();
                // Only the length is checked, so any six characters pass. For example, "12345" and
                // "1234567" are rejected.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    toast(getResources().getString(R.string.please_input_6_code));
                    return;
                }
                mPresenter.phoneCode1(phone, code);
            }
        });
    }

    @OnClick(R.id.cdtv_get_code)
    public void onSendCode() {
        String phone = cetPhone.getText().toString().trim();
        if (TextUtil.isMobileNO(phone)) {
            hideInputMethod();
            // The countdown starts before the request returns, so it runs even if sending fails;
            // getCodefiald only dismisses loading and toasts.
            cdtvGetCode.start();
            mPresenter.getCode(phone, "ValidOldPhone");
        } else {
            toast(getResources().getString(R.string.please_ok_phone));
        }
    }

    @Override
    public void getCodeSuccess() {
        dismissLoading();
        toast("验证码发送成功");
    }

    @Override
    public void getCodefiald(String message) {
        dismissLoading();
        toast("发送验证码失败");
    }

    @Override
    public void codeSuccess(String token) {
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        // The "token" key must match the one ANewPayPwdActivity reads in initView.
        startActivity(ANewPayPwdActivity.class, bundle);
    }

    @Override
    public void codeFailed(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_agetcode;
    }

    /**
     * Returns false to the base class, while initView configures ImmersionBar itself.
     */
    @Override
    public boolean isSetImmersionBar() {
        return false;
    }
}
