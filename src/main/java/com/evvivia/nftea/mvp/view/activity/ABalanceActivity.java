/*
 * Balance screen that shows the user's balance and links to the recharge, withdraw,
 * balance-details and password-change pages. initData registers a local receiver, shows the
 * loading indicator and asks the presenter for user info. The presenter answers through
 * getUserMyInfoSuccess, and complete and failure both hide the loading indicator. Every
 * USER_INFO_CHANGE broadcast asks for user info again. The receiver stays registered until
 * onDestroy.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.ABalanceContract;
import com.evvivia.nftea.mvp.presenter.ABalancePresenter;
import com.evvivia.nftea.mvp.view.activity.pwd.AModifyPwdOneActivity;
import com.evvivia.nftea.widget.UserInfoView;

public class ABalanceActivity extends BaseMvpActivity<ABalancePresenter> implements ABalanceContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    @BindView(R.id.uiv_recharge)
    UserInfoView uivRechargeView;
    @BindView(R.id.uiv_withdraw)
    UserInfoView uivWithdrawView;
    @BindView(R.id.tv_user_balance)
    TextView tvUserBalance;

    /**
     * Both fields are set only in initReceiver. onDestroy checks the receiver for null, so a
     * destroy that happens before initData never touches the still-null manager.
     */
    private LocalBroadcastManager localBroadcastManager;
    private UserInfoChangeReceiver userInfoChangeReceiver;        //动态广播（账户信息变动）

    @Override
    public ABalancePresenter createPresenter() {
        return new ABalancePresenter();
    }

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

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_abalance;
    }

    @Override
    public void initData() {
        super.initData();

        initReceiver();         //初始化账户变动广播

        showLoading();
        // The loading shown just before this call is hidden when the presenter reports complete or
        // failure.
        mPresenter.getUserMyInfo();
    }


    @OnClick(R.id.uiv_recharge)
    public void gotoRechargeView() {
        startActivity(ARechargeActivity.class);
    }

    @OnClick(R.id.uiv_withdraw)
    public void gotoWithdrawView() {
       startActivity(AWithdrawActivity.class);
    }

    @OnClick(R.id.iv_goto_details)
    public void gotoDetailsView() {
        startActivity(ABalanceDetailsActivity.class);
    }

    @OnClick(R.id.xgmm)
    public void gotoModify() {
        startActivity(AModifyPwdOneActivity.class);
    }

    // 动态广播
    private void initReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Only broadcasts sent through LocalBroadcastManager with exactly this action string reach
        // the receiver, so senders must use the same literal.
        IntentFilter intentFilter = new IntentFilter("USER_INFO_CHANGE");
        userInfoChangeReceiver = new UserInfoChangeReceiver();
        localBroadcastManager.registerReceiver(userInfoChangeReceiver, intentFilter);
    }

    /**
     * Appending an empty string turns the balance into a String, so a numeric balance is shown as
     * text rather than being taken as a string resource id by setText(int).
     */
    @Override
    public void getUserMyInfoSuccess(UserInfoResult userInfoResult) {
        //主页面数据
        tvUserBalance.setText(userInfoResult.getBalance() + "");
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Each broadcast triggers a new user-info request without showing the loading indicator. The
     * result lands in getUserMyInfoSuccess, the same as the first load.
     */
    private class UserInfoChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //刷新
            mPresenter.getUserMyInfo();
        }
    }

    /**
     * Unregisters the receiver that initData registered, so the local broadcast manager no longer
     * holds a reference into this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != userInfoChangeReceiver) {
            localBroadcastManager.unregisterReceiver(userInfoChangeReceiver);
        }
    }
}
