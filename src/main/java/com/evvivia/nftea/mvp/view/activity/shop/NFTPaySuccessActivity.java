/*
 * Payment success screen. Its back row closes it, and its commit button opens the order detail
 * screen for the orderSn it was started with, then closes itself. It keeps no state of its own,
 * and its presenter callbacks are left empty.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.shop.NFTPaySuccessContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTPaySuccessPresenter;

public class NFTPaySuccessActivity extends BaseMvpActivity<NFTPaySuccessPresenter> implements NFTPaySuccessContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public NFTPaySuccessPresenter createPresenter() {
        return new NFTPaySuccessPresenter();
    }

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_commit)
    TextView txtCommit;


    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                statusBarColor(R.color.white).
                init();

        // The button reads orderSn from the launching intent at tap time, so if that extra is
        // missing, null is passed on to the detail screen.
        txtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NFTPaySuccessActivity.this, NFTOrderDetailActivity.class);
                intent.putExtra("orderSn", getIntent().getStringExtra("orderSn"));
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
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
    public void testSuccess(String response) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
