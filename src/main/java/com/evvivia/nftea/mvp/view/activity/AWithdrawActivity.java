/*
 * Lets the user request a withdrawal of their balance to a bank card or to Alipay. initData
 * fetches the bank list, and its callback then fetches the user's info. That order matters because
 * getUserMyInfoSuccess inserts an Alipay entry at the front of the stored list. The amount field's
 * watcher trims the input and enables the confirm button only for amounts above 0.09 and within
 * the balance, keeping each parsed value in withdrawMoney. Confirming asks for the pay password
 * and sends the chosen account and amount to the presenter; success swaps the form for a
 * processing notice.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.dialog.ChooseArriveDialog;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.AWithdrawContract;
import com.evvivia.nftea.mvp.presenter.AWithdrawPresenter;
import com.evvivia.nftea.widget.PayPassDialog;
import com.evvivia.nftea.widget.PayPassView;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description 提现申请
 */
public class AWithdrawActivity extends BaseMvpActivity<AWithdrawPresenter> implements AWithdrawContract.View {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_choose_arrive)
    TextView tvChooseArrive;
    @BindView(R.id.cet_amount)
    ClearEditText cetAmount;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ll_withdraw_layout)
    LinearLayout llWithdrawLayout;
    @BindView(R.id.ll_withdrawing_layout)
    LinearLayout llWithdrawingLayout;
    @BindView(R.id.tv_user_money)
    TextView tvUserMoney;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    private AWithdrawActivity self = this;
    /**
     * Account picked in the chooser. It is null until a pick, and while it is null the confirm
     * button reopens the chooser instead of paying.
     */
    private BankResponse chooseBank;
    private List<BankResponse> responseList;
    private UserInfoResult userInfoResult;
    /**
     * Last text that parsed as a number; it is sent on confirm and shown after success.
     */
    private BigDecimal withdrawMoney;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public AWithdrawPresenter createPresenter() {
        return new AWithdrawPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_awithdraw;
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(v -> finish());
        cetAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the fraction at two digits. For "12.345" the dot is at index 2 and 6-1-2=3
                // digits follow, so the text is cut to "12.34" and the cursor moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        cetAmount.setText(s);
                        cetAmount.setSelection(s.length());
                    }
                }
                // A leading zero may only be followed by a dot: "05" becomes "0", while "0.5" is
                // kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        cetAmount.setText(s.subSequence(0, 1));
                        cetAmount.setSelection(1);
                        return;
                    }
                }
                // A number cannot start with the dot, so ".5" clears the field.
                if (s.toString().startsWith(".")) {
                    cetAmount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input disables the button, so a cleared field withdraws nothing.
                if (s.length() > 0) {
                    BigDecimal big1;
                    try {
                        // Text that does not parse throws here and is caught below, which leaves
                        // withdrawMoney and the button unchanged.
                        big1 = new BigDecimal(s.toString());
                        withdrawMoney = big1;
                        // compareTo below 1 means the amount is at most the balance; any larger
                        // amount disables the button.
                        if (big1.compareTo(userInfoResult.getBalance()) < 1) {
                            //等于0
                            if (big1.compareTo(new BigDecimal(0)) == 0) {
                                btnOk.setEnabled(false);
                            } else if (big1.compareTo(new BigDecimal("0.09")) > 0) {
                                btnOk.setEnabled(true);
                            } else {
                                btnOk.setEnabled(false);
                            }
                        } else {
                            btnOk.setEnabled(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    btnOk.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getBanks();
    }

    @OnClick({R.id.tv_choose_arrive})
    public void showChooseArriveDialog() {
        // A fresh dialog is built on each tap and filled with the current list, with the previous
        // pick preselected by id.
        ChooseArriveDialog dialog = new ChooseArriveDialog(self);
        dialog.setBankList(responseList);
        if (chooseBank != null) {
            dialog.setSelectBank(chooseBank.getId());
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
        // Id -1 marks the Alipay entry added in getUserMyInfoSuccess. A card shows its bank plus
        // getBankEndName; Alipay shows its account text, or a toast when no Alipay account is
        // bound.
        dialog.setChooseArriveDialogIf(bankResponse -> {
            chooseBank = bankResponse;
            if (bankResponse.getId() == -1) {
                if (!chooseBank.isAvailable()) {
                    toast("还没有绑定支付宝，无法提现！");
                } else {
                    tvChooseArrive.setText(String.format("%s(%s)", bankResponse.getBank(), bankResponse.getBankAccount()));
                }
            } else {
                tvChooseArrive.setText(String.format("%s(%s)", bankResponse.getBank(), bankResponse.getBankEndName()));
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.tv_protocol})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                if (chooseBank != null) {
                    PayPassDialog dialog = new PayPassDialog(this);
                    dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String s) {
                            dialog.dismiss();
                            showLoading();
                            // A positive id means a bank card, sent with its id and type 1; the
                            // Alipay entry (id -1) sends a null id and type 0. The entered
                            // password s goes along with withdrawMoney.
                            mPresenter.withdraw(chooseBank.getId() > 0 ? Integer.valueOf(chooseBank.getId()) : null, withdrawMoney, s, chooseBank.getId() > 0 ? 1L : 0L);
                        }

                        @Override
                        public void onPayClose() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onPayForget() {
                            dialog.dismiss();
                        }
                    });
                } else {
                    showChooseArriveDialog();
                }
                break;
            case R.id.tv_protocol:
                // Opens the withdrawal agreement page in AWebViewActivity.
                AWebViewActivity.toThisActivity(this, "提现协议", Constants.URL.SYSTEM_ARTICLE_WITHDRAW);
                break;
            default:
                break;
        }
    }

    @Override
    public void getBanksSuccess(List<BankResponse> results) {
        // Stores the list and then requests the user info; the Alipay entry is added to this same
        // list when that request returns.
        responseList = results;
        mPresenter.getUserMyInfo();
    }

    @Override
    public void withdrawSuccess() {
        dismissLoading();
        llWithdrawLayout.setVisibility(View.GONE);
        llWithdrawingLayout.setVisibility(View.VISIBLE);
        tvWithdrawMoney.setText(String.format("提现 ￥%s 处理中…", withdrawMoney));
    }


    @Override
    public void getUserMyInfoSuccess(UserInfoResult userInfoResult) {
        this.userInfoResult = userInfoResult;
        tvUserMoney.setText("您的可提现余额" + userInfoResult.getBalance() + "元，每次提现不低于0.10元，提现手续费1%。");
        // The amount field is enabled only when the balance reaches about 0.09; a smaller balance
        // locks it.
        if (userInfoResult.getBalance().compareTo(new BigDecimal(0.09)) > -1) {
            //允许输入
            cetAmount.setEnabled(true);
        } else {
            //不允许输入
            cetAmount.setEnabled(false);
        }
        BankResponse bankResponse = new BankResponse();
        bankResponse.setId(-1);
        bankResponse.setBank("支付宝");
        bankResponse.setBankAccount(userInfoResult.isBindAlipay() ? "默认支付宝" : "需要绑定支付宝");
        // Index 0 puts Alipay first in the chooser, and its account text depends on whether Alipay
        // is bound.
        responseList.add(0, bankResponse);
    }
}
