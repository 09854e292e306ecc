/*
 * Screen for binding a bank card. The user enters a card number, the holder's name, a reserved
 * phone number and a 6-digit code, requests the code with the send-code button, and submits with
 * the complete button. Input checks run locally before anything reaches AAddBankCardPresenter,
 * which reports back through sendCodeSuccess, addBankSuccess or failure. Views and click methods
 * are wired up by AAddBankCardActivity_ViewBinding.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.BankCardEditText;
import com.evvivia.go.common.widget.CountDownTextView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.AAddBankCardContract;
import com.evvivia.nftea.mvp.presenter.AAddBankCardPresenter;

public class AAddBankCardActivity extends BaseMvpActivity<AAddBankCardPresenter> implements AAddBankCardContract.View {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.et_bank_card_number)
    BankCardEditText bcetBankCardNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cdtv_send_code)
    CountDownTextView cdtvSendCode;

    @Override
    public AAddBankCardPresenter createPresenter() {
        return new AAddBankCardPresenter();
    }

    /**
     * Clears the loading indicator before showing the message, so a failed request does not leave
     * the screen blocked.
     */
    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The countdown starts as soon as the number passes the format check, before the server
     * answers; an invalid number starts neither the countdown nor the request.
     */
    @OnClick(R.id.cdtv_send_code)
    public void onSendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtil.isMobileNO(phone)) {
            cdtvSendCode.start();
            //发送验证码
            mPresenter.sendCode("Register", phone);
        } else {
            toast(getResources().getString(R.string.please_ok_phone));
        }
    }

    @OnClick(R.id.btn_complete)
    public void onComplete() {
        // Spaces are removed, so an entry grouped as "1234 5678" is sent as "12345678".
        String bankNumber = bcetBankCardNumber.getText().toString().replace(" ", "");
        String account_name = etName.getText().toString();
        String reserved_phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // Checks run in order and stop at the first failure, so the user sees one message at a
        // time. The code must be exactly 6 characters of any kind: "12345" is rejected and
        // "123456" passes.
        if (TextUtils.isEmpty(bankNumber.trim())) {
            toast("请输入正确的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(account_name)) {
            toast("请输入持卡人姓名");
            return;
        }
        if (!TextUtil.isMobileNO(reserved_phone)) {
            toast(getResources().getString(R.string.please_ok_phone));
            return;
        }
        if (code.length() != 6) {
            toast(getResources().getString(R.string.please_input_6_code));
            return;
        }
        // The cleaned card number fills both of the first two arguments, and the fourth argument
        // is an empty string.
        mPresenter.addBank(bankNumber, bankNumber,account_name, "", reserved_phone, code);
    }

    @Override
    public void addBankSuccess() {
        // On success the screen closes right after the toast.
        toast("添加成功！");
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        toast("发送验证码成功!");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_aadd_bank_card;
    }
}
