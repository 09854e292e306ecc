/*
 * Login screen that takes a phone and password, and also offers sign-in through Alipay auth and
 * through the weixin login in WxPayUtil. Password login checks the input, shows loading and calls
 * the presenter. loginSuccess then sends users whose bindPhone is not 1 to ABindAccountActivity
 * with the authentication token; other users are stored and MMainActivity opens. A local broadcast
 * receiver, registered in initData and removed in onDestroy, handles the weixin auth result and
 * refills the phone after a password reset. Alipay auth runs on a worker thread and reports back
 * through mHandler, which starts the Alipay login when auth succeeds.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.response.UserLoginResponse;
import com.evvivia.nftea.mvp.contract.ALoginContract;
import com.evvivia.nftea.mvp.presenter.ALoginPresenter;
import com.evvivia.nftea.mvp.view.activity.register.ANewRegisterActivity;
import com.evvivia.nftea.util.alipay.AuthResult;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.white.easysp.EasySP;

import java.util.Map;

public class ALoginActivity extends BaseMvpActivity<ALoginPresenter> implements ALoginContract.View {

    /**
     * Action for local broadcasts to this screen. Senders must also put an action string extra set
     * to weixin_login or reset_password_success for the receiver to act on it.
     */
    public static String INTENT_FILTER = "com.shidian.zh_mall.mvp.view.activity.ALoginActivity";//登录广播的 action
    @BindView(R.id.cet_input_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cet_input_pwd)
    ClearEditText cetPwd;

    private LoginReceiver loginReceiver;
    @Override
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_alogin;
    }

    @Override
    public ALoginPresenter createPresenter() {
        return new ALoginPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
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
    public void initData() {
        super.initData();
        initReceiver();
    }

    @OnClick(R.id.tv_login)
    public void goLogin() {
        String phone = cetPhone.getText().toString().trim();
        String pwd = cetPwd.getText().toString().trim();
        // The phone is checked before the password, so only the first rule that fails is shown.
        // The trimmed password is then checked by TextUtil.isLengthRange with bounds 6 and 16.
        if (TextUtils.isEmpty(phone) || !TextUtil.isMobileNO(phone)){
            toast(getResources().getString(R.string.please_ok_phone));
            return;
        }else if (!TextUtil.isLengthRange(pwd, 6, 16)){
            toast(getResources().getString(R.string.please_input_6_16_pwd));
            return;
        }else {
            // Loading is hidden again in loginSuccess, loginSuccess1 or failure.
            showLoading();
            mPresenter.loginByPwd(phone, pwd);
        }

    }

    @OnClick(R.id.tv_go_register)
    public void gotoRegisterView(){
        startActivity(ANewRegisterActivity.class);
    }

    @OnClick(R.id.tv_forgot)
    public void gotoForgotPwdView(){
        startActivity(AForgotPwdActivity.class);
    }

    @OnClick(R.id.tv_qq)
    public void onQQLogin() {

    }

    @OnClick(R.id.tv_sina)
    public void onSinaLogin() {
        mPresenter.alipayAuthor();
    }

    @OnClick(R.id.tv_wechat)
    public void onWechatLogin() {
        WxPayUtil.loginToWX(this);
    }

    @Override
    public void sendCodeSuccess() {

    }

    @Override
    public void getArticleTitleSuccess(String title, int titleid) {
    }

    @Override
    public void loginSuccess(UserLoginResponse response) {
        dismissLoading();
        if (response != null) {
            String name = "username_" + response.getId();
            Logger.get().d("================" + name);
            // Any bindPhone value other than 1, 0 included, opens the bind screen with the token.
            // In that case the user is not stored and this screen stays open.
            if (response.getBindPhone() != 1) {
                Bundle bundle = new Bundle();
                bundle.putString("token", response.getAuthentication());
                startActivity(ABindAccountActivity.class,bundle);
            } else {
                // The nickname goes to EasySP and the full response goes to the app's user config
                // before the main screen opens.
                EasySP.init(this).putString("nickname",response.getNickname());
                App.getInstance().getUserConfig().setUserInfo(response);
                startActivity(MMainActivity.class);
                finish();
            }
        }
    }

    @Override
    public void zfbSuc(String token) {
        authV2(token);
    }

    @Override
    public void zfbFaild(String bindJson) {
        toast(bindJson);
    }

    @Override
    public void loginSuccess1(UserLoginResponse response) {
        dismissLoading();
        if (response != null) {
            String name = "username_" + response.getId();
            Logger.get().d("================" + name);
            startActivity(MMainActivity.class);
            // Here the main screen opens first and the bind screen follows when bindPhone is not
            // 1, with no token passed. This screen closes in both cases.
            if (response.getBindPhone() != 1) {
                startActivity(ABindAccountActivity.class);
            }

            finish();
        }
    }

    /**
     * 初始化广播
     */
    private void initReceiver() {
        // Kept in a field so onDestroy unregisters from the same manager instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter(INTENT_FILTER);
        loginReceiver = new LoginReceiver();
        localBroadcastManager.registerReceiver(loginReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData registered the receiver.
        if (null != loginReceiver) {
            localBroadcastManager.unregisterReceiver(loginReceiver);
        }
    }

    private LocalBroadcastManager localBroadcastManager;

    private class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getStringExtra("action")){
                case "weixin_login":
                    // A false or missing isSuccess extra shows an authorization-failure toast and
                    // does not log in.
                    if (intent.getBooleanExtra("isSuccess",false)){
                        mPresenter.weixinLogin(intent.getStringExtra("code"));
                    }else {
                        toast("授权失败！");
                    }
                    break;
                case "reset_password_success":
                    // Reads the phone that AForgotPwdActivity saved under RESET_PASSWORD_PHONE, or
                    // an empty string when none was saved.
                    String phone = (String) EasySP.init(context).get("RESET_PASSWORD_PHONE","");
                    cetPhone.setText(phone);
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * AuthTask.authV2 blocks, so it runs on a new thread. The result map is then passed to
     * mHandler, which was created with the activity on the main thread and handles it there.
     */
    public void authV2(String info) {
        final String authInfo = info;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(ALoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // The raw result map travels as msg.obj, and the SDK_AUTH_FLAG tag lets
                // handleMessage recognise it.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * 用于授权的Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        toast("授权成功\n"
                                        + String.format("authCode:%s", authResult.getAuthCode()));
                        // The auth code taken from the result is what the presenter receives for
                        // the Alipay login.
                        mPresenter.alipayLogin(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        toast("授权失败"
                                        + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
