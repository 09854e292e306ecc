/*
 * Login screen with two modes, phone plus password or phone plus SMS code, switched by two tabs
 * that swap the visible input row and set loginTag. login() checks the fields for the active mode
 * and passes them to the presenter; in password mode the password is first prefixed with the
 * current time in milliseconds and DES-encrypted. Asking for a code starts a 60-second countdown
 * that locks the get-code button. The presenter answers through the View callbacks: on success the
 * returned token is stored and the main activity replaces this one, and on failure the loading
 * indicator is dismissed and the message is shown. A successful return from registration also
 * closes this screen.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.DESUtils;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.R;
import com.evvivia.nftea.config.MsgTypeEnum;
import com.evvivia.nftea.entity.shop.NFTLoginBean;
import com.evvivia.nftea.mvp.contract.shop.NFTLoginContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTLoginPresenter;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;

import java.util.Date;

public class NFTLoginActivity extends BaseMvpActivity<NFTLoginPresenter> implements NFTLoginContract.View {
    @BindView(R.id.txt_login)
    TextView txtLogin;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.txt_psd_login)
    TextView txtPsdLogin;//账号密码登录 tab
    @BindView(R.id.txt_code_login)
    TextView txtCodeLogin;//验证码登录 tab
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;//获取验证码
    @BindView(R.id.rlyout_code)
    RelativeLayout rlyoutCode;
    @BindView(R.id.rlyout_psd)
    RelativeLayout rlyoutPsd;
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.edt_psd)
    EditText edtPsd;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.img_eye)
    ImageView imgEye;


    /**
     * Created once in initView and started by getCode; a second start while running restarts the
     * 60 seconds. Cancelled in onDestroy so no ticks reach a destroyed activity.
     */
    private CountDownTimer timer;

    /**
     * Only "psd" selects the password branch in login(); any other value, such as "code", selects
     * the SMS-code branch.
     */
    private String loginTag = "psd";//密码登录

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();
        // Must run before any get-code click, because getCode calls timer.start() without a null
        // check.
        initCountDownTimer();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        txtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        txtRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NFTLoginActivity.this, NFTRegisterActivity.class);
                // Request code 0 is what onActivityResult matches to close this screen after a
                // successful registration.
                startActivityForResult(intent, 0);
            }
        });

        txtPsdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtCodeLogin.setTextColor(getResources().getColor(R.color.color_69));
                txtPsdLogin.setTextColor(getResources().getColor(R.color.black));
                rlyoutCode.setVisibility(View.GONE);
                rlyoutPsd.setVisibility(View.VISIBLE);
                loginTag = "psd";
            }
        });

        txtCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtCodeLogin.setTextColor(getResources().getColor(R.color.black));
                txtPsdLogin.setTextColor(getResources().getColor(R.color.color_69));
                rlyoutCode.setVisibility(View.VISIBLE);
                rlyoutPsd.setVisibility(View.GONE);
                loginTag = "code";
            }
        });

        imgEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exact plain-text input type switches to hidden password text; any other
                // type, including the password variation, switches back to plain text, so each tap
                // toggles between the two states.
                if (edtPsd.getInputType() == InputType.TYPE_CLASS_TEXT) {
                    edtPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edtPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        txtGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The empty check comes first so a blank field gets its own message rather than the
        // generic invalid-phone one.
        if (TextUtils.isEmpty(edtUsername.getText().toString())) {
            toast("手机号不能为空！");
            return;
        }
        if (TextUtil.isMobileNO(edtUsername.getText().toString())) {
            // The countdown starts before the request is sent and keeps running even if
            // sendCodeFailed reports an error, so the button stays locked for the full 60 seconds
            // either way.
            timer.start();
            hideInputMethod();
            showLoading();
            mPresenter.sendCode(MsgTypeEnum.LOGIN.getMsgType(), edtUsername.getText().toString());
        } else {
            toast(getResources().getString(R.string.please_ok_phone));
        }
    }

    /**
     * 登录
     */
    private void login() {
        //获取极光注册设备ID
        JPushInterface.getRegistrationID(this);

        if (loginTag.equals("psd")) {
            if (!TextUtil.isMobileNO(edtUsername.getText().toString())) {
                toast("请输入正确的手机号！");
                return;
            }
            if (TextUtils.isEmpty(edtPsd.getText().toString())) {
                toast("请输入帐号密码！");
                return;
            }
            // A time prefix means the same password encrypts differently on each attempt: at 1000
            // ms with password "abc", the plaintext is "1000abc".
            long currentTimeMillis = new Date().getTime();
            String phone = currentTimeMillis + edtPsd.getText().toString();
            String pSd = "";
            try {
                pSd = DESUtils.encrypt(phone, "YOUR_DES_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            showLoading();
            mPresenter.loginByPsd(edtUsername.getText().toString(), pSd, "YOUR_CLIENT_KEY");
        } else {
            if (!TextUtil.isMobileNO(edtUsername.getText().toString())) {
                toast("请输入正确的手机号！");
                return;
            }
            if (TextUtils.isEmpty(edtCode.getText().toString())) {
                toast("请输入验证码！");
                return;
            }
            // Code mode sends the code as typed; only phone format and non-emptiness are checked
            // here.
            showLoading();
            mPresenter.loginByCode(edtUsername.getText().toString(), edtCode.getText().toString(), "YOUR_CLIENT_KEY");
        }
    }

    private void initCountDownTimer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The view fields can be set to null by the binding's unbind, so ticks arriving
                // after that skip the UI update.
                if (txtGetCode != null) {
                    txtGetCode.setEnabled(false);
                    // Whole seconds left, truncated: 45300 ms remaining shows "45s".
                    txtGetCode.setText(millisUntilFinished / 1000 + "s");
                    txtGetCode.setTextColor(getResources().getColor(R.color.grayc4));
                }
            }

            @Override
            public void onFinish() {
                if (txtGetCode != null) {
                    // Restores the button after the 60 seconds, making a new code request
                    // possible.
                    txtGetCode.setEnabled(true);
                    txtGetCode.setText(R.string.get_confirm_code);
                    txtGetCode.setTextColor(getResources().getColor(R.color.color_blue));
                }
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public NFTLoginPresenter createPresenter() {
        return new NFTLoginPresenter();
    }

    @Override
    public void failure(String error) {
        dismissLoading();
        toast(error);
    }

    @Override
    public void complete() {

    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @Override
    public void sendCodeSuccess() {
        dismissLoading();
        toast("验证码发送成功！");
    }

    @Override
    public void sendCodeFailed(String errorMessage) {
        dismissLoading();
        toast(errorMessage);
    }

    @Override
    public void loginByCodeSuccess(NFTLoginBean loginBean) {
        // The token is saved before the main activity starts, so that screen can already read it.
        UserSP.get().setToken(loginBean.getToken());
        startActivity(new Intent(NFTLoginActivity.this, MMainActivity.class));
        finish();
    }

    @Override
    public void loginByCodeFail(String errorMessage) {
        dismissLoading();
        toast(errorMessage);
    }

    @Override
    public void loginByPsdSuccess(NFTLoginBean loginBean) {
        dismissLoading();
        UserSP.get().setToken(loginBean.getToken());
        startActivity(new Intent(NFTLoginActivity.this, MMainActivity.class));
        finish();
    }

    @Override
    public void loginByPsdFail(String errorMessage) {
        dismissLoading();
        toast(errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the registration screen started with request code 0 triggers this; a cancelled
        // registration leaves the login screen open.
        if (requestCode == 0 && resultCode == RESULT_OK) { //注册成功后，清除界面
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null only if initView never ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
