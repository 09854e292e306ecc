/*
 * Screen where the user enters a new phone number, requests a verification code for it and submits
 * the number and code to change the account's mobile. Clicks call sendCode or submit, which check
 * the inputs, show a loading indicator and hand the values to the presenter. The presenter reports
 * back through the contract callbacks, which hide the indicator and toast the outcome. A 60-second
 * countdown built in initView starts only after a code was sent successfully and keeps the send
 * button disabled until it runs out; on success the cached user info gets the new number before
 * the screen closes.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.config.MsgTypeEnum;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePhonenumberContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTUpdateMobileSubmitPresenter;
import com.evvivia.nftea.util.ToastUtils;

public class NFTUpdateMobileSubmitActivity extends BaseMvpActivity<NFTUpdateMobileSubmitPresenter>
        implements NFTUpdatePhonenumberContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.new_mobile_edit)
    TextView newMobileEditView;
    @BindView(R.id.edt_code)
    TextView editCodeView;
    @BindView(R.id.txt_get_code)
    TextView sendCodeBtn;
    @BindView(R.id.txt_commit)
    TextView commitBtn;

    /**
     * Created once in initView and restarted on each successful send; cancelled in onDestroy so
     * ticks stop once the screen is gone.
     */
    private CountDownTimer timer;

    @Override
    public NFTUpdateMobileSubmitPresenter createPresenter() {
        return new NFTUpdateMobileSubmitPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_mobile_submit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false).
                statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        sendCodeBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                sendCode();
            }
        });

        commitBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                submit();
            }
        });

        // The timer must exist before any send can succeed, because sendCodeSuccess calls start on
        // it without a null check.
        initCountDownTimer();
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });
    }

    /**
     * Only emptiness is checked; the number's format is left to the server. The NEWMOBILE message
     * type tells the presenter which kind of code to request.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(newMobileEditView.getText().toString())) {
            ToastUtils.showLong(this, "请输入新手机号");
            return;
        }

        hideInputMethod();

        showLoading();
        mPresenter.sendCode(MsgTypeEnum.NEWMOBILE.getMsgType(), newMobileEditView.getText().toString());
    }

    /**
     * Both fields must be non-empty; there is no check that a code was requested first or that the
     * number is unchanged since it was.
     */
    private void submit() {
        if (TextUtils.isEmpty(newMobileEditView.getText().toString())) {
            ToastUtils.showLong(this, "请输入新手机号");
            return;
        }

        if (TextUtils.isEmpty(editCodeView.getText().toString())) {
            ToastUtils.showLong(this, "请输入新手机的验证码");
            return;
        }

        showLoading();
        mPresenter.updateMobile(newMobileEditView.getText().toString(), editCodeView.getText().toString());
    }

    // 初始化倒计时
    private void initCountDownTimer() {
        // Runs 60000 ms with a tick every 1000 ms; the label is whole seconds by integer division,
        // e.g. 42500 ms left shows 42s.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The null check skips a tick when the bound button field has already been
                // cleared.
                if (sendCodeBtn != null) {
                    sendCodeBtn.setEnabled(false);
                    sendCodeBtn.setText(millisUntilFinished / 1000 + "s");
                    sendCodeBtn.setTextColor(getResources().getColor(R.color.grayc4));
                }
            }

            public void onFinish() {
                // Restores the enabled button with its original label and colour so another code
                // can be requested.
                if (sendCodeBtn != null) {
                    sendCodeBtn.setEnabled(true);
                    sendCodeBtn.setText(R.string.get_confirm_code);
                    sendCodeBtn.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
    }

    @Override
    public void sendCodeSuccess(String result) {
        toast(result);
        // The countdown starts only here, so a failed send leaves the button active for an
        // immediate retry.
        timer.start();
        dismissLoading();
    }

    @Override
    public void sendCodeFailed(String failed) {
        toast(failed);
        dismissLoading();
    }

    @Override
    public void checkCodeSuccess(String success) {
        // Opens the phone-number screen and closes this one before hiding the loading indicator.
        startActivity(NFTUpdatePhonenumberActivity.class);
        finish();
        dismissLoading();
    }

    @Override
    public void checkCodeFailed(String failed) {
        toast(failed);
        dismissLoading();
    }

    @Override
    public void updateMobileSuccess(String success) {
        // The cached user info is updated only when both the config and its user info exist; the
        // success string is stored as the new mobile.
        if (App.getInstance().getUserConfig() != null && App.getInstance().getUserConfig().getUserInfoResult() != null) {
            App.getInstance().getUserConfig().getUserInfoResult().setMobile(success);
        }
        toast("修改成功");
        dismissLoading();
        finish();
    }

    @Override
    public void updateMobileFailed(String failed) {
        toast(failed);
        dismissLoading();
    }

    /**
     * Left empty, so only the specific failed callbacks and complete hide the loading indicator.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void failure(String error) {

    }

    /**
     * Cancels the timer before the base teardown so no further ticks touch this activity.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
