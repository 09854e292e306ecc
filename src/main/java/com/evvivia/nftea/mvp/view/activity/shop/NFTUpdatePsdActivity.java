/*
 * Password-change screen: the user types the old password and the new one twice, can toggle each
 * field between hidden and shown text, and submits. updatePsd checks the fields, encrypts each
 * password with DESUtils after prefixing the current time in milliseconds, and passes both results
 * to the presenter behind a loading indicator. The presenter's success callback toasts and closes
 * the screen; the failure callback toasts the message, and both hide the loading indicator.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.utils.DESUtils;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePsdContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTUpdatePsdPresenter;
import com.evvivia.nftea.util.ToastUtils;

import java.util.Date;

public class NFTUpdatePsdActivity extends BaseMvpActivity<NFTUpdatePsdPresenter> implements
        NFTUpdatePsdContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.edt_old_psd)
    EditText edtOldPsd;
    @BindView(R.id.img_eye_old_psd)
    ImageView imgEyeOldPsd;
    @BindView(R.id.edt_new_psd)
    EditText edtNewPsd;
    @BindView(R.id.img_eye_new_psd)
    ImageView imgEyeNewPsd;
    @BindView(R.id.edt_new_psd_again)
    EditText edtNewPsdAgain;
    @BindView(R.id.img_eye_new_psd_again)
    ImageView imgEyeNewPsdAgain;
    @BindView(R.id.txt_commit)
    TextView txtCommit;

    @Override
    public NFTUpdatePsdPresenter createPresenter() {
        return new NFTUpdatePsdPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_psd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });
        txtCommit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                updatePsd();
            }
        });
        imgEyeOldPsd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Toggle: plain text becomes a password field, and any other input type, including
                // password with extra flags, becomes plain text; the other two eye icons work the
                // same way on their own fields.
                if (edtOldPsd.getInputType() == InputType.TYPE_CLASS_TEXT) {
                    edtOldPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edtOldPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        imgEyeNewPsd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (edtNewPsd.getInputType() == InputType.TYPE_CLASS_TEXT) {
                    edtNewPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edtNewPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        imgEyeNewPsdAgain.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (edtNewPsdAgain.getInputType() == InputType.TYPE_CLASS_TEXT) {
                    edtNewPsdAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edtNewPsdAgain.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
    }

    private void updatePsd() {
        // Stay empty strings if encryption throws, and those empty values are still sent to the
        // presenter.
        String old_psd= "",new_psd = "";
        if (TextUtils.isEmpty(edtOldPsd.getText().toString())){
            ToastUtils.showLong(this,"旧密码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(edtNewPsd.getText().toString())){
            ToastUtils.showLong(this,"新密码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(edtNewPsdAgain.getText().toString())){
            ToastUtils.showLong(this,"请再次输入新密码！");
            return;
        }
        // Exact, case-sensitive comparison of the two new entries, made before any encryption.
        if (!edtNewPsd.getText().toString().equals(edtNewPsdAgain.getText().toString())){
            ToastUtils.showLong(this,"两次输入的密码不一致！");
            return;
        }
        // Both passwords get the same timestamp prefix; e.g. with s = 1234 and old password abc
        // the encrypted text is "1234abc".
        Date d = new Date();
        long s = d.getTime();
        try {
            old_psd = DESUtils.encrypt(String.valueOf(s)+edtOldPsd.getText().toString(),"YOUR_DES_KEY");
            // The new password is taken from the repeat field, which equals the first entry after
            // the check above.
            new_psd = DESUtils.encrypt(String.valueOf(s)+edtNewPsdAgain.getText().toString(),"YOUR_DES_KEY");
        }catch (Exception e){
            e.printStackTrace();
        }
        showLoading();
        mPresenter.updatePsd(old_psd,new_psd);
    }

    /**
     * The HttpResult is not read; any success callback toasts, closes the screen and hides
     * loading.
     */
    @Override
    public void updatePsdSuccess(HttpResult success) {
        toast("密码修改成功！");
        finish();
        dismissLoading();
    }

    @Override
    public void updatePsdFailed(String failed) {
        toast(failed);
        dismissLoading();

    }

    /**
     * Ignored here; only updatePsdFailed toasts and hides the loading indicator.
     */
    @Override
    public void failure(String failure) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
