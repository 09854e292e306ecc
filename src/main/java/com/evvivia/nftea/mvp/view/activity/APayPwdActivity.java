/*
 * Takes a payment password in two passes with two CodeEditText fields. Finishing the first field
 * hides its layout and shows the second. The complete button checks that both entries match and
 * sends the second one to APayPwdPresenter. On success the screen broadcasts a user-info change,
 * opens the balance screen, stores in the user config that a pay password exists, and finishes.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.CodeEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.contract.APayPwdContract;
import com.evvivia.nftea.mvp.presenter.APayPwdPresenter;

/**
 * @Describe 支付密码界面
 */
public class APayPwdActivity extends BaseMvpActivity<APayPwdPresenter> implements APayPwdContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.ll_first_pwd_layout)
    LinearLayout llFirstPwdLayout;
    @BindView(R.id.ll_again_pwd_layout)
    LinearLayout llPwdAgainLayout;
    @BindView(R.id.cet_pwd)
    CodeEditText cetPwd;
    @BindView(R.id.cet_pwd_again)
    CodeEditText cetPwdAgain;

    /**
     * Both are filled only by the OnFinishListener callbacks below, and onComplete compares them
     * as they stand at click time.
     */
    private String pwdStr = "";
    private String pwdAgainStr = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apay_pwd;
    }

    @Override
    public APayPwdPresenter createPresenter() {
        return new APayPwdPresenter();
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

        cetPwd.setOnFinishListener(new CodeEditText.OnFinishListener() {
            @Override
            public void onFinish(String txt) {
                pwdStr = txt;
                // Moves the user from the first entry step to the confirmation step without
                // leaving the screen.
                llFirstPwdLayout.setVisibility(View.GONE);
                llPwdAgainLayout.setVisibility(View.VISIBLE);
            }
        });

        cetPwdAgain.setOnFinishListener(new CodeEditText.OnFinishListener() {
            @Override
            public void onFinish(String txt) {
                pwdAgainStr = txt;

            }
        });
    }

    @OnClick({R.id.btn_complete})
    public void onComplete() {
        // The check is an exact string match, so "123456" against "123465" stops here with a toast
        // and no request is sent.
        if (!pwdAgainStr.equals(pwdStr)) {
            toast("两次密码不一致");
            return;
        }
        showLoading();
        // The second argument is passed as null. The loader shown just above is hidden by failure
        // or complete.
        mPresenter.setPayPassword(pwdAgainStr, null);
    }

    @Override
    public void setPayPasswordSuccess() {
        toast("设置成功！");

        //发送用户信息变更广播
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("USER_INFO_CHANGE"));

        //跳转到余额界面

        startActivity(ABalanceActivity.class);

        //记录已设置支付密码
        App.getInstance().getUserConfig().setIsHavePayPassword(true);
        finish();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {
        // Hides the loader that onComplete showed, whatever the outcome of the request.
        dismissLoading();
    }
}
