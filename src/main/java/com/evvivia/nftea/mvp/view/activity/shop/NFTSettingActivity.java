/*
 * Shows three entries: account safety and feedback open their own screens, and log out asks for
 * confirmation in a PromptDialog. Confirming clears the stored token and the cached user info,
 * then closes this screen. The NFTSettingContract.View callbacks at the end are empty, so no
 * presenter result changes what this screen shows.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.contract.shop.NFTSettingContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTSettingPresenter;

/**
 * Settings: account safety, feedback and log out. Logging out returns to the screen below, which
 * then shows the user as logged out.
 */
public class NFTSettingActivity extends BaseMvpActivity<NFTSettingPresenter> implements NFTSettingContract.View {
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_account_safe)
    TextView txtAccountSafe;
    @BindView(R.id.txt_feedback)
    TextView txtFeedback;
    @BindView(R.id.txt_logout)
    TextView txtLogout;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public NFTSettingPresenter createPresenter() {
        return new NFTSettingPresenter();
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
        llyoutBack.setOnClickListener(v -> finish());
        txtAccountSafe.setOnClickListener(v -> startActivity(NFTAccountSafeActivity.class));
        txtFeedback.setOnClickListener(v -> startActivity(NFTFeedbackActivity.class));
        txtLogout.setOnClickListener(v -> showLogoutDialog());
    }

    private void showLogoutDialog() {
        PromptDialog logoutDialog = new PromptDialog(this);
        logoutDialog.setTitle("是否确定退出该账号?");
        logoutDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                // The left button only closes the dialog and leaves the user logged in.
                logoutDialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                logoutDialog.dismiss();
                // An empty token is what MMeFragment's isLogin treats as logged out, so its next
                // onResume shows the logged-out header and sends every entry to login.
                UserSP.get().setToken("");
                // Clearing the cache also matters to MMeFragment.open, which holds back screens
                // that need user info until this cache is filled again.
                App.getInstance().getUserConfig().setUserInfoResult(null);
                // Runs after the token and cache are cleared, so whatever it reads sees the
                // emptied state.
                App.getInstance().getUserConfig().readUserConfig();
                toast("退出登录成功");
                finish();
            }
        });
        logoutDialog.show();
    }

    @Override
    public void testSuccess(String bean) {
    }

    @Override
    public void error(String msg) {
    }

    @Override
    public void complete() {
    }

    @Override
    public void failure(String msg) {
    }
}
