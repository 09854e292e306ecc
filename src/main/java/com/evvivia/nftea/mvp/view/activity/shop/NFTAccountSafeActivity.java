/*
 * Account security menu: a back row closes the screen, and two rows open
 * NFTUpdatePhonenumberActivity and NFTUpdatePsdActivity. Apart from styling the status bar in
 * initView, all behaviour lives in the click listeners set up in initListener. The View callbacks
 * required by the contract have empty bodies.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.shop.NFTAccountSafeContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTAccountSafePresenter;

public class NFTAccountSafeActivity extends BaseMvpActivity<NFTAccountSafePresenter> implements NFTAccountSafeContract.View {
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.rlyout_update_psd)
    RelativeLayout rlyoutUpdatePsd;
    @BindView(R.id.rlyout_update_phonenumber)
    RelativeLayout rlyoutUpdatePhoneNumber;



    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public NFTAccountSafePresenter createPresenter() {
        return new NFTAccountSafePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets a white status bar with dark icons; keyboardEnable(false) turns off the bar
        // library's keyboard handling for this screen.
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Back closes this screen and returns to whichever screen opened it.
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlyoutUpdatePhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row opens its own screen on top, leaving this menu in the back stack to
                // return to.
                Intent intent=new Intent(NFTAccountSafeActivity.this,NFTUpdatePhonenumberActivity.class);
                startActivity(intent);
            }
        });
        rlyoutUpdatePsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NFTAccountSafeActivity.this,NFTUpdatePsdActivity.class);
                startActivity(intent);
            }
        });


    }

    /*************************************************************************/
    /********************************** view *********************************/
    /*************************************************************************/

    @Override
    public void testSuccess(String test) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
