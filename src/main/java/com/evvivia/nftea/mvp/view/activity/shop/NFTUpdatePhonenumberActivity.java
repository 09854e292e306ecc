/*
 * Shows the account's current mobile number, read from the app's cached user info, and starts the
 * change flow. The commit button opens NFTAccountConfirmActivity with that number in the
 * "phonenumber" extra and closes this screen; back just closes it. Of the contract callbacks, only
 * sendCodeFailed acts, by toasting the message.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePhonenumberContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTUpdatePhonenumberPresenter;

public class NFTUpdatePhonenumberActivity extends BaseMvpActivity<NFTUpdatePhonenumberPresenter>
        implements NFTUpdatePhonenumberContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_phonenumber)
    TextView txtPhonenumber;
    @BindView(R.id.txt_commit)
    TextView txtCommit;

    /**
     * Cached user info read once in initView; the commit click reads the mobile from this same
     * object, so it passes the number shown when the screen opened.
     */
    private NFTUserInfoBean userInfoBean;

    @Override
    public NFTUpdatePhonenumberPresenter createPresenter() {
        return new NFTUpdatePhonenumberPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_phonenumber;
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

        // No null check: initView requires that the user config and its user info are already
        // loaded, otherwise it fails here.
        userInfoBean = App.getInstance().getUserConfig().getUserInfoResult();
        txtPhonenumber.setText(userInfoBean.getMobile());

    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });
        // Finishing right after starting the next screen removes this one from the back stack.
        txtCommit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Intent it = new Intent(NFTUpdatePhonenumberActivity.this, NFTAccountConfirmActivity.class);
                it.putExtra("phonenumber", userInfoBean.getMobile());
                startActivity(it);
                finish();
            }
        });
    }

    @Override
    public void sendCodeSuccess(String result) {

    }

    @Override
    public void sendCodeFailed(String failed) {
        toast(failed);
    }

    @Override
    public void checkCodeSuccess(String success) {

    }

    @Override
    public void checkCodeFailed(String failed) {

    }

    @Override
    public void updateMobileSuccess(String success) {

    }

    @Override
    public void updateMobileFailed(String failed) {

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void failure(String error) {

    }

    /**
     * Empty override of the platform's pointer-capture callback; nothing here uses pointer
     * capture.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
