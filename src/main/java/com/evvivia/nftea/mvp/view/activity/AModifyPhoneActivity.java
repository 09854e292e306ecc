/*
 * Runs a two-step phone number change. In step one, the user sends a code to the original phone
 * and submits it through validOldPhone; validOldSuccess then stores a token and shows the
 * new-phone layout. In step two, the new phone, its code and an invitation code are checked, and
 * modifyPhone is called with that token. The toolbar's right text records the current step: "next"
 * means step one and "binding" means step two. The left button, right button and back key all read
 * it to decide what to do.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.AModifyPhoneContract;
import com.evvivia.nftea.mvp.presenter.AModifyPhonePresenter;

public class AModifyPhoneActivity extends BaseMvpActivity<AModifyPhonePresenter>
        implements AModifyPhoneContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.ll_original_layout)
    LinearLayout llOriginalLayout;
    @BindView(R.id.ll_new_layout)
    LinearLayout llNewLayout;
    @BindView(R.id.et_original_phone)
    EditText etOriginalPhone;
    @BindView(R.id.et_original_code)
    EditText etOriginalCode;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_new_code)
    EditText etNewCode;
    @BindView(R.id.cdtv_original_code)
    CountDownTextView cdtvOriginalCode;
    @BindView(R.id.cdtv_new_code)
    CountDownTextView cdtvNewCode;
    @BindView(R.id.et_yaoqing_code)
    EditText edYaoqing;

    /**
     * Token handed over by validOldSuccess; it is null until step one succeeds, and binding passes
     * it to modifyPhone.
     */
    private String newToken;

    @Override
    public AModifyPhonePresenter createPresenter() {
        return new AModifyPhonePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_amodify_phone;
    }

    @Override
    public void failure(String msg) {
        toast(msg);
        dismissLoading();
    }

    /**
     * Sets the status and navigation bars to white with dark status icons, together with
     * isSetImmersionBar returning false below.
     */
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
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Mirrors onBackPressed: in step two it returns to step one and clears the new phone and
        // code fields, otherwise it finishes.
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                String rightText = tlToolbar.getRightText().trim();
                if (rightText.equals(getResources().getString(R.string.next))) {
                    finish();
                } else if (rightText.equals(getResources().getString(R.string.binding))) {
                    tlToolbar.setRightText(getResources().getString(R.string.next));
                    llNewLayout.setVisibility(View.GONE);
                    llOriginalLayout.setVisibility(View.VISIBLE);
                    etNewCode.setText("");
                    etNewPhone.setText("");
                } else {
                    finish();
                }
            }
        });
        // Any right text other than "next" or "binding", such as the empty text set by
        // modifySuccess, makes this click do nothing.
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                String rightText = tlToolbar.getRightText().trim();
                if (rightText.equals(getResources().getString(R.string.next))) {
                    nextStep();
                } else if (rightText.equals(getResources().getString(R.string.binding))) {
                    binding();
                }
            }
        });
    }

    /**
     * Checks run in order (phone format, then a code of exactly 6 characters, then a non-empty
     * invitation code), and the first failure shows a toast and stops; for example, code "12345"
     * has length 5 and is rejected.
     */
    private void binding() {
        String phone = etNewPhone.getText().toString().trim();
        String code = etNewCode.getText().toString().trim();
        String yaoqingCode = edYaoqing.getText().toString().trim();
        if (!TextUtil.isMobileNO(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            toast(getResources().getString(R.string.please_input_6_code));
            return;
        }
        if (TextUtils.isEmpty(yaoqingCode)) {
            toast(getResources().getString(R.string.please_input_invitation_code));
        }else {
            hideInputMethod();
            mPresenter.modifyPhone(newToken, phone, code);
        }
    }

    /**
     * Only sends the check request; moving to step two happens later in validOldSuccess, not here.
     */
    private void nextStep() {
        String phone = etOriginalPhone.getText().toString().trim();
        String code = etOriginalCode.getText().toString().trim();
        if (!TextUtil.isMobileNO(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            toast(getResources().getString(R.string.please_input_6_code));
            return;
        }
        hideInputMethod();
        mPresenter.validOldPhone(phone, code);
    }

    /**
     * The countdown starts before the request, so it keeps running even if sending the code fails;
     * "ValidOldPhone" is the code purpose sent to the presenter.
     */
    @OnClick(R.id.cdtv_original_code)
    public void onSendCodeOriginal(){
        String phone = etOriginalPhone.getText().toString().trim();
        if (!TextUtil.isMobileNO(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        cdtvOriginalCode.start();
        mPresenter.getCode(phone, "ValidOldPhone");
    }

    /**
     * Same flow as onSendCodeOriginal, but for the new phone, with purpose "BindNewPhone".
     */
    @OnClick(R.id.cdtv_new_code)
    public void onSendCodeNew(){
        String phone = etNewPhone.getText().toString().trim();
        if (!TextUtil.isMobileNO(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        cdtvNewCode.start();
        mPresenter.getCode(phone, "BindNewPhone");
    }

    /**
     * In step two, back returns to step one instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        String rightText = tlToolbar.getRightText().trim();
        if (rightText.equals(getResources().getString(R.string.next))) {
            super.onBackPressed();
        } else if (rightText.equals(getResources().getString(R.string.binding))) {
            tlToolbar.setRightText(getResources().getString(R.string.next));
            llNewLayout.setVisibility(View.GONE);
            llOriginalLayout.setVisibility(View.VISIBLE);
            etNewCode.setText("");
            etNewPhone.setText("");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Changing the right text to the binding string is what makes the toolbar handlers treat later
     * clicks as step two.
     */
    @Override
    public void validOldSuccess(String newToken) {
        this.newToken = newToken;
        tlToolbar.setRightText(getResources().getString(R.string.binding));
        llOriginalLayout.setVisibility(View.GONE);
        llNewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCodeSuccess() {
        toast("验证码发送成功");
    }

    /**
     * Clearing the right text disables the right button, and hiding the new layout leaves nothing
     * to edit while the activity finishes.
     */
    @Override
    public void modifySuccess() {
        tlToolbar.setRightText("");
        tlToolbar.setTitle("更换手机号");
        llNewLayout.setVisibility(View.GONE);

        //通知用户信息变更
        LocalBroadcastManager.getInstance(AModifyPhoneActivity.this).sendBroadcast(new Intent("USER_INFO_CHANGE"));

        finish();
    }

    /**
     * Releases both countdown views when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cdtvOriginalCode.release();
        cdtvNewCode.release();
    }
}
