/*
 * Second registration step: initView reads the phone from the "phone" extra, starts the countdown
 * and at once asks the presenter to send a code. On submit, a non-empty code and the stored phone
 * go to phoneCode, and the loading indicator is shown. codeSuccess forwards the returned data as
 * "token" to the invitation-code screen. Every callback dismisses loading, and failures are shown
 * as a toast.
 */
package com.evvivia.nftea.mvp.view.activity.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.register.ANewRegisterCodeContract;
import com.evvivia.nftea.mvp.presenter.register.ARegisterCodePresenter;

//填写 验证码
public class AegisterCodeActivity extends BaseMvpActivity<ARegisterCodePresenter> implements ANewRegisterCodeContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.cet_input_phone)
    ClearEditText cetPhone;

    @BindView(R.id.cdtv_get_code)
    CountDownTextView cdtvGetCode;

    /**
     * Set once in initView and read by onRegister, so a submit relies on initView having already
     * run.
     */
    private String phoneStr;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_newregistercode;
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    public ARegisterCodePresenter createPresenter() {
        return new ARegisterCodePresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).
                statusBarColor(R.color.white).
                navigationBarColor(R.color.white).
                statusBarDarkFont(true).
                fitsSystemWindows(true).init();
        //获取手机号码 并开始计时
        phoneStr = getIntent().getExtras().getString("phone");
        // The countdown starts before the request result is known, whether the send succeeds or
        // fails.
        cdtvGetCode.start();
        // Sends the literal "Register" along with the number.
        mPresenter.getCode("Register", phoneStr);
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
    }

    @OnClick(R.id.btn_register)
    public void onRegister() {
        // In this layout the cetPhone field holds the verification code, not the phone.
        String code = cetPhone.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty. Only an empty value is rejected
        // here; the code's format is not checked.
        if (TextUtils.isEmpty(code)) {
            toast(getResources().getString(R.string.please_input_code));
            return;
        }
        // Loading is shown before the request, and each presenter callback dismisses it.
        showLoading();
        mPresenter.phoneCode(phoneStr, code);

    }

    @Override
    public void codeSuccess(String data) {
        dismissLoading();
        Bundle bundle2 = new Bundle();
        // The presenter's result string becomes the "token" extra that
        // AregisterInvitationCodeActivity reads in initView.
        bundle2.putString("token", data);
        startActivity(AregisterInvitationCodeActivity.class, bundle2);
    }

    @Override
    public void codeFailed(String msg) {
        // Logs the message before the toast; "" + msg then turns a null message into the text
        // "null".
        Log.d("========", msg);
        dismissLoading();
        toast("" + msg);
    }

    @Override
    public void sendCodeSuccess() {
        dismissLoading();
        toast("验证码发送成功");
    }

    @Override
    public void sendCodeFailed(String msg) {
        dismissLoading();
        toast("" + msg);
    }
    @Override
    public void failure(String s) {
        dismissLoading();
        toast(s);
    }
}
