/*
 * Lets a user attach a phone number and an invitation code to an account identified by a token
 * passed in the launching intent. The send-code control checks the phone, starts its countdown and
 * asks the presenter for a code. The toolbar's right action checks phone, code and invitation code
 * in that order, then passes all three with the token to the presenter. The presenter reports back
 * through getCodeSuccess, bindPhoneSuccess or failure. A successful bind broadcasts a local
 * user-info change, opens the main screen and closes this one.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.ABindAccountContract;
import com.evvivia.nftea.mvp.presenter.ABindAccountPresenter;

public class ABindAccountActivity extends BaseMvpActivity<ABindAccountPresenter> implements ABindAccountContract.View  {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_input_phone)
    ClearEditText cetInputPhone;
    @BindView(R.id.cdtv_send_code)
    CountDownTextView cdtvSendCode;
    @BindView(R.id.cet_input_code)
    ClearEditText cetInputCode;
    @BindView(R.id.cet_input_invitation_code)
    ClearEditText cetInputInvitationCode;
    /**
     * Read once in initView from the "token" extra and sent unchanged with every bind request.
     */
    private String token;

    @Override
    public ABindAccountPresenter createPresenter() {
        return new ABindAccountPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_abind_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Log.d("==========","来绑定手机号和邀请码了哦");
        // Light status and navigation bars with dark status-bar icons are set here directly;
        // isSetImmersionBar returns false.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        token = bundle.getString("token");
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                String phone = cetInputPhone.getText().toString();
                // Checks stop at the first failing field and show a toast for it. Nothing is sent
                // until all three pass.
                if (!TextUtil.isMobileNO(phone)) {
                    toast(getResources().getString(R.string.please_ok_phone));
                    return;
                }

                String code = cetInputCode.getText().toString();
                // The code must be exactly 6 characters, so both "12345" and "1234567" are
                // rejected.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    toast(getResources().getString(R.string.please_input_6_code));
                    return;
                }

                String invitationCode = cetInputInvitationCode.getText().toString();
                if (TextUtils.isEmpty(invitationCode)){
                    toast(getResources().getString(R.string.please_input_invitation_code));
                    return;
                }


                mPresenter.bindPhone1(token,code,phone,invitationCode);
            }
        });
    }

    @OnClick(R.id.cdtv_send_code)
    public void onViewClicked() {
        String accountNo = cetInputPhone.getText().toString();
        if (!TextUtil.isMobileNO(accountNo)) {
            toast(getResources().getString(R.string.please_ok_phone));
            return;
        }
        // The countdown starts before the code request is sent, without waiting for the
        // presenter's result.
        cdtvSendCode.start();
        // "BindNewPhone" is passed as the second argument along with the phone number.
        mPresenter.getCode(accountNo, "BindNewPhone");
    }

    @Override
    public void getCodeSuccess() {
        toast("验证码发送成功");
    }


    @Override
    public void bindPhoneSuccess() {
        toast("绑定成功！");

        // Receivers registered for the "USER_INFO_CHANGE" action on the local broadcast manager
        // are told the account changed before this screen closes.
        Intent intent = new Intent("USER_INFO_CHANGE");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        startActivity(MMainActivity.class);
        finish();
    }


    @Override
    public void failure(String msg) {
        // Clears any loading indicator before showing the presenter's message.
        dismissLoading();
        toast(msg);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is handled, so the back action runs once per press and
        // the slide-to-bottom transition replaces the default. Returning true keeps the base class
        // from handling the key again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
            overridePendingTransition(R.anim.push_bottom_in,
                    R.anim.push_bottom_out);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }
}
