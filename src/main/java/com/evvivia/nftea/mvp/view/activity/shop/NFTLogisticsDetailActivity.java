/*
 * Logistics detail screen that only sets up a white status bar with dark icons and a back button
 * that closes it; it requests no data, and its presenter callbacks have empty bodies.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.shop.NFTLogisticsDetailContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTLogisticsDetailPresenter;

/**
 * 物流详情
 */
public class NFTLogisticsDetailActivity extends BaseMvpActivity<NFTLogisticsDetailPresenter> implements NFTLogisticsDetailContract.View {
    /**
     * The only bound view; its click listener is the screen's single interaction.
     */
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    public NFTLogisticsDetailPresenter createPresenter() {
        return new NFTLogisticsDetailPresenter();
    }

    /**
     * Empty, so no presenter request is made when the screen opens.
     */
    @Override
    public void initData() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void error(String errorMessage) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initListener() {
        // Finishing the activity returns to whichever screen launched it.
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void failure(String error) {

    }

    @Override
    public void testSuccess(String test) {

    }
}
