/*
 * Shows the user's verified real name and ID card number once identity verification has succeeded.
 * initData shows a loading indicator and asks the presenter for the verification details. The
 * presenter answers through authSuccess, which fills the two text views and hides the indicator.
 * The back row closes the screen.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTAuthSuccessContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTAuthSuccessPresenter;

/**
 * 实名认证成功
 *
 */

public class NFTIdentificationSuccessActivity extends BaseMvpActivity<NFTAuthSuccessPresenter> implements NFTAuthSuccessContract.View {


    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.real_name)
    TextView realNameView;
    @BindView(R.id.id_card)
    TextView idCardView;

    @Override
    public NFTAuthSuccessPresenter createPresenter() {
        return new NFTAuthSuccessPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();


    }

    @Override
    public void initData() {
        super.initData();
        // Only authSuccess dismisses this indicator; the failure, error and authFail callbacks
        // have empty bodies.
        showLoading();
        mPresenter.getAuthInfo();
        // The back listener is registered here rather than in initListener, which only calls the
        // base method.
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void authSuccess(NFTUserInfoBean result) {
        // result is dereferenced directly, so the presenter must pass a non-null bean.
        realNameView.setText(result.getName());
        idCardView.setText(result.getIdCard());
        dismissLoading();
    }

    @Override
    public void authFail(String errorMsg) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_authentication_success;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
