/*
 * Runs the last step of a password reset: the user types a new password twice, and the pair is
 * sent to ANewPwdPresenter together with a token. toThisActivity puts that token into the launch
 * Intent, and initData reads it back. The toolbar's right button runs nextStep, which checks the
 * input locally before calling resetPassword. On success, a local broadcast tells the login screen
 * about the reset and this screen closes; on failure, the message is shown as a toast.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.ANewPwdContract;
import com.evvivia.nftea.mvp.presenter.ANewPwdPresenter;

public class ANewPwdActivity extends BaseMvpActivity<ANewPwdPresenter> implements ANewPwdContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.cet_input_again_pwd)
    ClearEditText cetAgainPwd;
    @BindView(R.id.cet_input_pwd)
    ClearEditText cetPwd;

    /**
     * Set only from the launch extras in initData. It stays null if the screen is started without
     * a "token" extra, and it is passed on to the presenter as is.
     */
    private String token;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_anew_pwd;
    }

    @Override
    public ANewPwdPresenter createPresenter() {
        return new ANewPwdPresenter();
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets white status and navigation bars with dark status-bar icons; fitsSystemWindows
        // keeps the layout from drawing under the status bar.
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
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the Intent has no extras, so the guard leaves token null
        // rather than throwing.
        if (null != bundle) {
            this.token = bundle.getString("token");
        }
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
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                nextStep();
            }
        });
    }

    private void nextStep() {
        String pwdStr = cetPwd.getText().toString();
        String againPwdStr = cetAgainPwd.getText().toString();
        // The length check runs first, so a mismatch is reported only once the first entry is
        // between 6 and 16 characters. For example, "abc" typed twice fails here, not at the match
        // check.
        if (!TextUtil.isLengthRange(pwdStr, 6, 16)) {
            toast(getResources().getString(R.string.please_input_6_16_pwd));
            return;
        }

        // The comparison is exact: it is case-sensitive and does not trim. "Pass123" and "pass123"
        // are reported as different.
        if (!againPwdStr.equals(pwdStr)) {
            toast(getResources().getString(R.string.pwd_different));
            return;
        }

        mPresenter.resetPassword(pwdStr, token);
    }

    /**
     * 跳转本页面
     */
    public static void toThisActivity(Activity activity, String token) {
        Intent intent = new Intent(activity, ANewPwdActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one initData reads, or token arrives as null.
        bundle.putString("token", token);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void resetPasswordSuccess() {
        toast("密码设置成功！");

        //通知登录页面密码已重置
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent(ALoginActivity.INTENT_FILTER);
        // The login screen receives this through ALoginActivity.INTENT_FILTER and can tell this
        // event apart by the "action" extra value.
        intent.putExtra("action", "reset_password_success");
        localBroadcastManager.sendBroadcast(intent);

        finish();
    }

    @Override
    public void failure(String msg) {
        // Hides any loading indicator still showing, then shows the server's message.
        dismissLoading();
        toast(msg);
    }
}
