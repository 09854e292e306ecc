/*
 * Shows the identity verification hub, with a personal entry and a company entry. The click
 * handlers are attached in initData, while initListener only defers to the base class. The
 * personal entry checks the current user's config and user info held by App. When getIsAuth is
 * TRUE it opens the success screen; otherwise it opens the personal certificate screen. The
 * company entry opens the company identification screen, and the presenter callbacks have empty
 * bodies.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.contract.shop.NFTIdentificationCenterContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTIdentificationCenterPresenter;

/**
 * 功能描述：NFT身份认证中心
 */
public class NFTIdentificationCenterActivity extends BaseMvpActivity<NFTIdentificationCenterPresenter>
        implements NFTIdentificationCenterContract.View {

    @BindView(R.id.rlyout_personal)
    RelativeLayout rlyoutPersonal;
    @BindView(R.id.rlyout_company)
    RelativeLayout rlyoutCompany;
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @Override
    public NFTIdentificationCenterPresenter createPresenter() {
        return new NFTIdentificationCenterPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        // The back row closes this screen with no result.
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlyoutPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each link of the chain is null-checked, and Boolean.TRUE.equals treats a null
                // flag as false. So a missing user config, user info or auth flag leads to the
                // certificate screen rather than a NullPointerException.
                if (App.getInstance().getUserConfig() != null &&
                    App.getInstance().getUserConfig().getUserInfoResult() != null &&
                    Boolean.TRUE.equals(App.getInstance().getUserConfig().getUserInfoResult().getIsAuth())) {
                    //已经身份认证过了
                    startActivity(NFTIdentificationSuccessActivity.class);
                }else {
                    //开始身份认证
                    startActivity(NFTPersonalCertificateActivity.class);
                }
            }
        });

        rlyoutCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the target screen's own start helper, with this activity as the
                // launching context.
                NFTCompanyIdentificationActivity.toThisActivity(NFTIdentificationCenterActivity.this);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void complete() {

    }

    @Override
    public void error(String s) {

    }

    @Override
    public void failure(String s) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void testSuccess(String s) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_identification_center;
    }
}
