/*
 * Second step of a phone-number change: it shows the number from the "phonenumber" extra, sends a
 * verification code through the presenter, and checks the code the user types before moving on to
 * NFTUpdateMobileSubmitActivity. Each button click shows a loading state and calls the presenter.
 * The presenter answers through one of the View callbacks, and each callback dismisses the loading
 * state. A sixty-second CountDownTimer is built once in initView and started only after a code is
 * sent successfully; while it runs, it locks the send button.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.config.MsgTypeEnum;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePhonenumberContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTUpdatePhonenumberPresenter;
import com.evvivia.nftea.util.ToastUtils;

public class NFTAccountConfirmActivity extends BaseMvpActivity<NFTUpdatePhonenumberPresenter> implements NFTUpdatePhonenumberContract.View {
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.edt_code)
    TextView editCodeView;
    @BindView(R.id.txt_get_code)
    TextView sendCodeBtn;
    @BindView(R.id.txt_commit)
    TextView commitBtn;
    @BindView(R.id.txt_phonenumber)
    TextView txtPhonenumber;

    /**
     * Built once in initCountDownTimer and reused for every send; sendCodeSuccess starts it and
     * onDestroy cancels it.
     */
    private CountDownTimer timer;

    private String phonenumberr;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_confirm;
    }

    @Override
    public NFTUpdatePhonenumberPresenter createPresenter() {
        return new NFTUpdatePhonenumberPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        // This value is only displayed; the code request in sendCode does not pass it along.
        phonenumberr = getIntent().getStringExtra("phonenumber");
        txtPhonenumber.setText(phonenumberr);
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextStep();
            }
        });
        // The timer is only built here and is not started until the first successful send.
        initCountDownTimer();
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Requests a verification code. The result arrives in sendCodeSuccess or sendCodeFailed, and
     * both dismiss the loading state shown here.
     */
    private void sendCode(){
        hideInputMethod();
        showLoading();
        mPresenter.sendCode(MsgTypeEnum.UPDATEMOBILE.getMsgType(),"");
    }

    private void nextStep(){
        // An empty field is rejected locally with a toast, so no request is made and no loading
        // state is shown. Any non-empty text, even spaces, goes to the presenter as typed.
        if (TextUtils.isEmpty(editCodeView.getText().toString())) {
            ToastUtils.showLong(this,"请输入手机验证码");
            return;
        }
        showLoading();
        mPresenter.checkCode(editCodeView.getText().toString());

    }


    private void initCountDownTimer() {
        // Sixty seconds in total, ticking once per second.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The bound field can be nulled when bindings are cleared while ticks are still
                // pending, so each update checks it first.
                if (sendCodeBtn != null) {
                    sendCodeBtn.setEnabled(false);
                    // Shows whole seconds left, truncated: 42500 ms shows "42s".
                    sendCodeBtn.setText(millisUntilFinished / 1000 + "s");
                    sendCodeBtn.setTextColor(getResources().getColor(R.color.grayc4));
                }

            }

            @Override
            public void onFinish() {
                if (sendCodeBtn != null) {
                    // Re-enables the button and restores its label and colour so another code can
                    // be requested.
                    sendCodeBtn.setEnabled(true);
                    sendCodeBtn.setText(R.string.get_confirm_code);
                    sendCodeBtn.setTextColor(getResources().getColor(R.color.white));
                }

            }
        };
    }

    /*************************************************************************/
    /********************************** view *********************************/
    /*************************************************************************/

    @Override
    public void sendCodeSuccess(String msg) {
        toast(msg);
        // The countdown starts only after the request succeeds, so a failed send leaves the button
        // usable straight away.
        timer.start();
        dismissLoading();
    }

    @Override
    public void sendCodeFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void checkCodeSuccess(String msg) {
        // This screen finishes after launching the next one, so going back from the submit screen
        // does not return here.
        startActivity(NFTUpdateMobileSubmitActivity.class);
        finish();
        dismissLoading();
    }

    @Override
    public void checkCodeFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void updateMobileSuccess(String msg) {
        dismissLoading();
    }

    @Override
    public void updateMobileFailed(String msg) {
        dismissLoading();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void failure(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer does not keep updating the views of a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
