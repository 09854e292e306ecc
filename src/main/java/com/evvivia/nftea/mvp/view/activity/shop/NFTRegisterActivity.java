/*
 * Collects phone, SMS code, password and an optional invite code, validates them, and hands them
 * to NFTRegisterPresenter. Requesting a code starts a 60-second CountDownTimer that locks the
 * get-code button, and a failed send stops it and restores the button at once. Each request shows
 * a loading indicator that every presenter callback dismisses before toasting its message. The
 * timer is created in initView and must exist before getCode, sendCodeFailed or onDestroy touch
 * it.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.utils.DESUtils;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.R;
import com.evvivia.nftea.config.MsgTypeEnum;
import com.evvivia.nftea.entity.shop.NFTLoginBean;
import com.evvivia.nftea.mvp.contract.shop.NFTRegisterContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTRegisterPresenter;

/**
 * Sign-up, opened for result by NFTLoginActivity. On success the new token is kept and RESULT_OK
 * closes the login screen too.
 */
public class NFTRegisterActivity extends BaseMvpActivity<NFTRegisterPresenter> implements NFTRegisterContract.View {
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    @BindView(R.id.edt_psd)
    EditText edtPsd;
    @BindView(R.id.edt_invite_code)
    EditText edtInviteCode;
    @BindView(R.id.txt_register)
    TextView txtRegister;

    /**
     * Created once in initView and reused by every code request; while it runs, the button it
     * disables keeps getCode from being triggered again.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public NFTRegisterPresenter createPresenter() {
        return new NFTRegisterPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        // Runs 60000 ms with a tick every 1000 ms; each tick shows whole seconds left by integer
        // division, so 42500 ms remaining reads as 42s.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtGetCode.setEnabled(false);
                txtGetCode.setText(millisUntilFinished / 1000 + "s");
                txtGetCode.setTextColor(getResources().getColor(R.color.grayc4));
            }

            @Override
            public void onFinish() {
                // Restores the clickable state, label and colour; sendCodeFailed calls this
                // directly because cancel() alone would leave the button showing its last count.
                txtGetCode.setEnabled(true);
                txtGetCode.setText(R.string.get_confirm_code);
                txtGetCode.setTextColor(getResources().getColor(R.color.color_blue));
            }
        };
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(v -> finish());
        txtGetCode.setOnClickListener(v -> getCode());
        txtRegister.setOnClickListener(v -> register());
    }

    private void getCode() {
        String phone = edtUsername.getText().toString();
        // An empty number gets its own message before the format check in TextUtil.isMobileNO.
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空！");
            return;
        }
        if (!TextUtil.isMobileNO(phone)) {
            toast(getResources().getString(R.string.please_ok_phone));
            return;
        }
        // The countdown starts before the request goes out, so the button locks at once;
        // sendCodeFailed undoes this if the send fails.
        timer.start();
        hideInputMethod();
        showLoading();
        mPresenter.sendCode(phone, MsgTypeEnum.REGISTER.getMsgType());
    }

    private void register() {
        String phone = edtUsername.getText().toString();
        // Checks run in the order phone, code, password, and the first failure toasts and returns;
        // the invite code is never checked.
        if (!TextUtil.isMobileNO(phone)) {
            toast("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(edtCode.getText().toString())) {
            toast("请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(edtPsd.getText().toString())) {
            toast("请输入密码！");
            return;
        }
        String enPassword = "";
        try {
            // The current time in milliseconds is prefixed to the password before DES encryption,
            // so the same password gives a different ciphertext on each attempt.
            enPassword = DESUtils.encrypt(System.currentTimeMillis() + edtPsd.getText().toString(), "YOUR_DES_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideInputMethod();
        showLoading();
        // The invite code is trimmed, while phone and SMS code are sent exactly as typed.
        mPresenter.register(phone, edtCode.getText().toString(), enPassword,
                edtInviteCode.getText().toString().trim());
    }

    @Override
    public void sendCodeSuccess(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void sendCodeFailed(String msg) {
        dismissLoading();
        // cancel() stops further ticks and the explicit onFinish() resets the get-code button, so
        // the user can ask for a new code right away.
        timer.cancel();
        timer.onFinish();
        toast(msg);
    }

    @Override
    public void registerSuccess(HttpResult<NFTLoginBean> httpResult) {
        dismissLoading();
        toast(httpResult.getMessage());
        // The token is stored only when the response carries data; the screen closes with
        // RESULT_OK either way.
        if (httpResult.getData() != null) {
            UserSP.get().setToken(httpResult.getData().getToken());
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void registerFailed(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks from updating txtGetCode once the
        // activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
