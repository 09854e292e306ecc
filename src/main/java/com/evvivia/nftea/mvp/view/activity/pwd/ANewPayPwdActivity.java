/*
 * Second step of setting the pay password. It reads the token passed by the verification screen
 * and collects the password twice in two code inputs. When the first input fills, the layout
 * switches to the second. The complete button compares the two stored strings and sends the token
 * and password to the presenter. On success it broadcasts USER_INFO_CHANGE, opens
 * ABalanceActivity, records that a pay password exists, and closes.
 */
package com.evvivia.nftea.mvp.view.activity.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.CodeEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.contract.APayPwdContract;
import com.evvivia.nftea.mvp.presenter.APayPwdNewPresenter;
import com.evvivia.nftea.mvp.view.activity.ABalanceActivity;

public class ANewPayPwdActivity extends BaseMvpActivity<APayPwdNewPresenter> implements APayPwdContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.ll_first_pwd_layout)
    LinearLayout llFirstPwdLayout;
    @BindView(R.id.cet_pwd)
    CodeEditText cetPwd;
    @BindView(R.id.ll_again_pwd_layout)
    LinearLayout llPwdAgainLayout;
    @BindView(R.id.cet_pwd_again)
    CodeEditText cetPwdAgain;
    private String token;
    /**
     * Both start as empty strings, so the comparison in onComplete never meets null.
     */
    private String pwdStr = "",pwdAgainStr = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        token = getIntent().getExtras().getString("token");
    }

    @Override
    public APayPwdNewPresenter createPresenter() {
        return new APayPwdNewPresenter();
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                ANewPayPwdActivity.this.finish();
            }
        });
        cetPwd.setOnFinishListener(new CodeEditText.OnFinishListener() {
            @Override
            public void onFinish(String codeSrt) {
                pwdStr = codeSrt;
                // Once the first entry fills, its layout is hidden and the confirmation layout is
                // shown in its place.
                llFirstPwdLayout.setVisibility(View.GONE);
                llPwdAgainLayout.setVisibility(View.VISIBLE);
            }
        });
        cetPwdAgain.setOnFinishListener(new CodeEditText.OnFinishListener() {
            @Override
            public void onFinish(String codeSrt) {
                // The confirmation is only stored here; the comparison waits for the complete
                // button.
                pwdAgainStr = codeSrt;
            }
        });
    }

    @OnClick(R.id.btn_complete)
    public void onComplete() {
        // For example, 123456 followed by 123465 gives a mismatch toast and sends nothing.
        // Matching strings show loading, which complete() later dismisses.
        if (pwdAgainStr.equals(pwdStr)) {
            showLoading();
            mPresenter.setPayPassword1(token, pwdAgainStr);
        } else {
            toast("两次密码不一致");
        }
    }

    @Override
    public void setPayPasswordSuccess() {
        toast("设置成功！");
        // Notifies any in-process receiver registered for USER_INFO_CHANGE through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("USER_INFO_CHANGE"));
        startActivity(ABalanceActivity.class);
        // Updates the locally held user config so it reflects that a pay password now exists.
        App.getInstance().getUserConfig().setIsHavePayPassword(true);
        finish();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apay_pwd;
    }
}
