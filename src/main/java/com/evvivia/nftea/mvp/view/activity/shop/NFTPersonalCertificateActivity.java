/*
 * Identity verification screen. It checks a name and an ID number, sends them through the
 * presenter, and on success marks the cached user info as verified and moves to the verification
 * success screen. Loading is shown before the request and dismissed by the fail, complete and
 * error callbacks.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTPersonalCertificateContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTPersonalCertificatePresenter;
import com.evvivia.nftea.util.ToastUtils;

public class NFTPersonalCertificateActivity extends BaseMvpActivity<NFTPersonalCertificatePresenter> implements NFTPersonalCertificateContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_idcard_number)
    EditText edtIdCardNumber;
    @BindView(R.id.txt_commit)
    TextView txtCommit;

    @Override
    public NFTPersonalCertificatePresenter createPresenter() {
        return new NFTPersonalCertificatePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_certificate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                statusBarColor(R.color.white).
                init();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked without trimming, so spaces alone pass this check and are
                // sent as typed.
                if (edtName.getText().toString().isEmpty()) {
                    ToastUtils.showShort(NFTPersonalCertificateActivity.this, "姓名不能为空！");
                    return;
                }
                // The ID number must be exactly 18 characters after trimming. The trimmed value is
                // also what gets sent, so surrounding spaces do no harm. The characters themselves
                // are not checked.
                if (edtIdCardNumber.getText().toString().trim().length() != 18) {
                    ToastUtils.showShort(NFTPersonalCertificateActivity.this, "请输入正确的身份证号码！");
                    return;
                }
                showLoading("认证中");
                mPresenter.personalCertificate(edtName.getText().toString(), edtIdCardNumber.getText().toString().trim());
            }
        });
    }

    /**
     * Starts the screen with no extras.
     */
    public static void toThisActivity(Activity activity) {
        Intent intent = new Intent(activity, NFTPersonalCertificateActivity.class);
        Bundle bundle = new Bundle();
        activity.startActivity(intent);
    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void personalCertificateFail(String msg) {
        ToastUtils.showShort(NFTPersonalCertificateActivity.this, "认证失败:" + msg);
        dismissLoading();
    }

    @Override
    public void personalCertificateSuccess() {
        ToastUtils.showShort(NFTPersonalCertificateActivity.this, "认证成功！");
        // Reads the cached user info, sets its auth flag and writes it back, so later screens that
        // read the user config see the user as verified without fetching again. The cached info
        // must be present here.
        NFTUserInfoBean userInfoBean = App.getInstance().getUserConfig().getUserInfoResult();
        userInfoBean.setIsAuth(true);
        App.getInstance().getUserConfig().setUserInfoResult(userInfoBean);
        startActivity(NFTIdentificationSuccessActivity.class);
        finish();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void error(String msg) {
        // General errors show the message in a long toast, unlike the short toast used for a
        // verification failure.
        ToastUtils.showLong(NFTPersonalCertificateActivity.this, msg);
        dismissLoading();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
