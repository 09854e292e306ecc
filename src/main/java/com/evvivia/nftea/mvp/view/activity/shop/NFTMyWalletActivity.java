/*
 * Shows the user's balance and wallet address and lets them file a withdrawal request with a
 * remark. initData shows a loading dialog and asks the presenter for the balance. Success fills
 * the two text views and enables the commit button; failure disables it. Commit opens a dialog
 * whose confirm button, when the remark is non-empty, sends the displayed balance text and the
 * remark to the presenter. The loading dialog is dismissed by complete and by the balance-failure
 * and withdrawal callbacks.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyWalletContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTMyWalletPresenter;
import com.evvivia.nftea.widget.CustomDialog;

public class NFTMyWalletActivity extends BaseMvpActivity<NFTMyWalletPresenter> implements NFTMyWalletContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @BindView(R.id.txt_commit)
    TextView txtCommit;

    @BindView(R.id.txt_balance)
    TextView txtBalance;

    @BindView(R.id.txt_balance_detail)
    TextView txtBalanceDetail;

    @BindView(R.id.txt_wallet_address)
    TextView txtWalletAddress;

    @Override
    public NFTMyWalletPresenter createPresenter() {
        return new NFTMyWalletPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs the base implementation first, then applies a white status bar with dark icons.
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
        showLoading();
        mPresenter.getBalance();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the balance detail screen with no extras.
        txtBalanceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NFTMyWalletActivity.this, NFTBalanceDetailActivity.class);
                startActivity(intent);
            }
        });
        txtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWithdrawDialog();
            }
        });
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_wallet;
    }

    private void showWithdrawDialog() {
        // Each tap builds a new centred dialog from dialog_withdraw_apply. Its views are looked up
        // inside the dialog's own layout, and the remark field is set empty every time.
        CustomDialog mdialog = new CustomDialog(this, R.layout.dialog_withdraw_apply, R.style.mobcommon_DialogStyle,
                Gravity.CENTER);
        TextView cancelView = (TextView)mdialog.findViewById(R.id.txt_dialog_cancel);
        TextView confirmView = (TextView)mdialog.findViewById(R.id.txt_dialog_confirm);
        EditText edtName = (EditText)mdialog.findViewById(R.id.edt_dialog_name);

        edtName.setText("");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty remark keeps the dialog open and shows a toast. Whitespace-only text
                // passes, because only isEmpty is checked.
                if(edtName.getText().toString().isEmpty()){
                    toast("申请备注不能为空！");
                }else{
                    withdraw(edtName.getText().toString());
                    mdialog.dismiss();
                }
            }
        });

        mdialog.show();
    }

    private void withdraw(String remark){
        showLoading();
        // The amount sent is whatever txtBalance currently shows, that is, the text
        // getBalanceSuccess set from the loaded balance.
        mPresenter.balanceWithdraw(txtBalance.getText().toString(), remark);
    }

    @Override
    public void getBalanceSuccess(NFTBalanceBean bean) {
        txtBalance.setText(bean.getBalance());
        txtWalletAddress.setText(bean.getWalletAddress());
        // Enabling commit here pairs with getBalanceFail disabling it, so a withdrawal is offered
        // only after a balance has loaded.
        txtCommit.setEnabled(true);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void balanceWithdrawSuccess() {
        toast("提现申请已提交，请等待审核！");
        dismissLoading();
    }

    @Override
    public void balanceWithdrawFailed(String message) {
        // The message argument is not shown; a fixed text is displayed instead.
        toast("提现失败，请稍后重试");
        dismissLoading();
    }

    @Override
    public void error(String message) {
    }

    @Override
    public void failure(String message) {
    }

    @Override
    public void getBalanceFail(String message) {
        // Without a loaded balance there is no amount to withdraw, so the commit button stays off.
        txtCommit.setEnabled(false);
        toast(message);
        dismissLoading();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
