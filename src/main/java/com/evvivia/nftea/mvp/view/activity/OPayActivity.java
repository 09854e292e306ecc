/*
 * Shows an order's amount and a live payment countdown, lets the user pick one of four payment
 * methods, and starts the chosen payment through the presenter. initData reads the order from the
 * intent, starts a one-second interval that drives the countdown, and requests the user info and
 * bound bank cards; their callbacks cache results that the pay button checks later. The pay button
 * switches on pay_type: "Weixin", "Alipay" and "Unionpay" ask the server for order-pay data, which
 * arrives in getOrderPaySuccess, while "Balance" compares the cached balance with the order amount
 * and asks for a pay password before calling balancePay. onDestroy disposes the interval.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.PayInfo;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.order.OrderDetailInfo;
import com.evvivia.nftea.entity.response.CreateOrderResponse;
import com.evvivia.nftea.entity.response.PayResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.OPayContract;
import com.evvivia.nftea.mvp.presenter.OPayPresenter;
import com.evvivia.nftea.util.BaseUtils;
import com.evvivia.nftea.util.alipay.AliPayUtil;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.evvivia.nftea.widget.PayPassDialog;
import com.evvivia.nftea.widget.PayPassView;
import com.evvivia.nftea.wxapi.WXPayBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 选支付方式
 */
public class OPayActivity extends BaseMvpActivity<OPayPresenter> implements OPayContract.View {

    /**
     * Lets the anonymous listeners and observers below refer to the activity, since `this` inside
     * them is the listener itself.
     */
    private OPayActivity self = this;

    @BindView(R.id.payAmount)
    TextView payAmount;

    @BindView(R.id.payCountdown)
    TextView payCountdown;

    @BindView(R.id.btnGoPay)
    Button btnGoPay;

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    /**
     * Set only in initData from the "order" extra; the pay button and the success callbacks read
     * its id and amount directly, so they assume the screen was opened with an order.
     */
    private CreateOrderResponse createOrderResponse;

    @BindView(R.id.cb_balance)
    CheckBox cbBalance;

    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;

    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;

    @BindView(R.id.cb_bank_pay)
    CheckBox cbBankPay;

    @BindView(R.id.tv_balance_info)
    TextView tvBalanceInfo;

    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;

    @BindView(R.id.tv_alipay_info)
    TextView tvAlipayInfo;

    /**
     * Kept so onDestroy can stop the once-per-second countdown ticks.
     */
    private DisposableObserver<Long> mDisposable;

    /**
     * Stays 0 until getOrderPaySuccess copies it from the server response; balancePaySuccess
     * branches on it being greater than 0.
     */
    private int teamId;

    /**
     * Both caches stay null until their presenter callbacks run; the pay button treats a null bank
     * list the same as an empty one.
     */
    private List<BankResponse> bankResponses;
    private UserInfoResult userInfoResult;

    /**
     * Always one of the four strings written by onViewClicked(View), starting as "Balance"; it
     * picks the branch in onViewClicked() and is sent to getOrderPay as the payment type.
     */
    private String pay_type = "Balance";


    @Override
    public OPayPresenter createPresenter() {
        return new OPayPresenter();
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "order" key must match the one toThisActivity writes; if it is absent, no amount
            // is shown and no countdown starts.
            createOrderResponse = bundle.getParcelable("order");
            if (createOrderResponse != null) {
                payAmount.setText("¥" + createOrderResponse.getOrderMoney());

                mDisposable = new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long num) {

                        // Each tick recomputes the remaining time from the order timeout and the
                        // current clock instead of counting down, so a late or skipped tick cannot
                        // make the display drift.
                        String[] countdown = BaseUtils.getTimeDifference(createOrderResponse.getTimeout(), System.currentTimeMillis());

                        // Elements 1 to 3 of the array from BaseUtils.getTimeDifference are joined
                        // with colons after the "time left to pay" label.
                        payCountdown.setText(String.format("剩余付款时间%s:%s:%s", countdown[1], countdown[2], countdown[3]));

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // An initial delay of 0 fills the label at once. Ticks are delivered on the main
                // thread because onNext writes to a TextView.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mDisposable);
            }
        }

        // Both requests run whether or not an order was found; the answers arrive in
        // getUserMyInfoSuccess and getBanksSuccess.
        mPresenter.getUserMyInfo();
        mPresenter.getBanks();
    }


    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener(view -> finish());
    }


    @Override
    public void failure(String errorMsg) {
        // Closes the loading indicator that the pay button or the password dialog opened before
        // its request.
        dismissLoading();
        toast(errorMsg);
    }


    /**
     * Only a non-null order is stored under "order", so passing null opens the screen with an
     * empty bundle and no countdown.
     */
    public static void toThisActivity(Activity activity, CreateOrderResponse createOrderResponse) {
        Intent intent = new Intent(activity, OPayActivity.class);

        Bundle bundle = new Bundle();
        if (createOrderResponse != null) {
            bundle.putParcelable("order", createOrderResponse);
        }

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Without disposing, the interval would keep updating views of a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Receives the payType string that the pay button sent, and builds one PayInfo with the
     * current time, order number, order id and team id, which both third-party payment branches
     * carry forward.
     */
    @Override
    public void getOrderPaySuccess(PayResponse payResponse, String payType) {
        dismissLoading();

        teamId = payResponse.getTeamId();

        PayInfo payInfo = new PayInfo();
        payInfo.setOrderType(2);
        payInfo.setCurrentTime(System.currentTimeMillis());
        payInfo.setOrderNo(createOrderResponse.getOrderNo());
        payInfo.setOrderId(createOrderResponse.getId());

        payInfo.setTeamId(teamId);

        if (payType.equals("Weixin")) {
            WxPayUtil.registerWX(this);

            WXPayBean wxPayBean = payResponse.getWxpay();

            payInfo.setPayType(2);

            // The outcome of this branch is not handled here; WxPayUtil receives the PayInfo so
            // the result can be shown later.
            WxPayUtil.pay(self, wxPayBean, payInfo);
        } else if (payType.equals("Alipay")) {
            // Success and failure both open PayResultActivity, with payResult set to 1 or 0.
            // confirming does nothing, so the user stays on this screen.
            AliPayUtil.pay(self, payResponse.getAlipay(), new AliPayUtil.PayListener() {
                @Override
                public void success() {
                    payInfo.setPayResult(1);
                    PayResultActivity.toThisActivity(self, payInfo);
                }

                @Override
                public void confirming() {

                }

                @Override
                public void failed() {
                    payInfo.setPayResult(0);
                    PayResultActivity.toThisActivity(self, payInfo);
                }
            });

        }

    }

    @Override
    public void balancePaySuccess() {
        dismissLoading();

        toast("支付成功！");

        // A positive teamId from an earlier order-pay response leads to the team screen; otherwise
        // the order details screen opens for this order id. Both paths end by finishing this
        // activity.
        if (teamId > 0) {
            PPaySuccessFightActivity.toThisActivity(this, teamId);
            finish();
        } else {
            OOrderDetailsActivity.toThisActivity(OPayActivity.this, new OrderDetailInfo("", createOrderResponse.getId(), -1));
        }

        finish();
    }

    @Override
    public void getUserMyInfoSuccess(UserInfoResult userInfoResult) {
        this.userInfoResult = userInfoResult;

        // The balance is shown only when a pay password is enabled; otherwise the label reads
        // "(not enabled)".
        if (userInfoResult != null) {
            if (userInfoResult.isPayPassword()) {
                tvBalanceInfo.setText(String.format("(%S)", userInfoResult.getBalance()));
            } else {
                tvBalanceInfo.setText("(未开启)");
            }
        }

    }

    @Override
    public void getBanksSuccess(List<BankResponse> bankResponses) {
        this.bankResponses = bankResponses;

        // Only an empty list changes the label, so when cards exist the layout's own text stays.
        if (bankResponses.size() == 0) {
            tvBankInfo.setText("(未绑定)");
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_opay;
    }


    @OnClick(R.id.btnGoPay)
    public void onViewClicked() {
        switch (pay_type) {
            case "Weixin":
                showLoading();
                mPresenter.getOrderPay(createOrderResponse.getId(), pay_type);

                break;
            case "Alipay":
                showLoading();
                mPresenter.getOrderPay(createOrderResponse.getId(), pay_type);
                break;
            case "Balance":
                if (userInfoResult != null) {
                    if (userInfoResult.isPayPassword()) {
                        // A compareTo result above -1 means the balance is at least the order
                        // amount. For example, a balance of 50.00 against an amount of 50 gives 0
                        // and passes, while 49.99 gives -1 and leads to the top-up prompt.
                        if (userInfoResult.getBalance().compareTo(new BigDecimal(createOrderResponse.getOrderMoney())) > -1) {
                            PayPassDialog payPassDialog = new PayPassDialog(OPayActivity.this);
                            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                                @Override
                                public void onPassFinish(String passContent) {
                                    // The dialog closes before loading starts. The entered
                                    // password goes to balancePay, whose result comes back through
                                    // balancePaySuccess or failure.
                                    payPassDialog.dismiss();
                                    showLoading();
                                    mPresenter.balancePay(createOrderResponse.getId(), passContent);
                                }

                                @Override
                                public void onPayClose() {
                                    payPassDialog.dismiss();
                                }

                                @Override
                                public void onPayForget() {
                                    payPassDialog.dismiss();
                                }
                            });
                        } else {
                            showPromptDialog("余额不足，去充值？", 1);
                        }
                    } else {
                        // Without a pay password nothing is paid; only the label is refreshed to
                        // "(not enabled)".
                        tvBalanceInfo.setText("(未开启)");
                    }
                }
                break;
            case "Unionpay":
                // Card payment needs at least one bound card; a list that has not loaded yet
                // counts as none and leads to the bind prompt.
                if (bankResponses != null && bankResponses.size() > 0) {
                    showLoading();
                    mPresenter.getOrderPay(createOrderResponse.getId(), pay_type);
                } else {
                    showPromptDialog("还没有绑定银行卡，去绑定？", 2);
                }

                break;
            default:
                dismissLoading();
                toast("出错了");
        }

    }

    /**
     * The left button only dismisses. The right button opens the top-up screen (action 1) or the
     * bank-card list (action 2) and finishes this activity; any other action value only dismisses.
     */
    private void showPromptDialog(String prompt, int action) {
        PromptDialog promptDialog = new PromptDialog(OPayActivity.this);
        promptDialog.setTitle(prompt);
        promptDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                promptDialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                promptDialog.dismiss();

                // 1: top up balance, 2: bind a bank card
                switch (action) {
                    case 1:
                        startActivity(ABalanceActivity.class);
                        finish();
                        break;
                    case 2:
                        startActivity(ABankCardListActivity.class);
                        finish();
                        break;
                }

            }
        });
        promptDialog.show();
    }

    /**
     * Makes the four check boxes act like a radio group. All are cleared first and then the tapped
     * one is checked again, so a CheckBox's own toggle can never leave two checked or uncheck the
     * current choice.
     */
    @OnClick({R.id.cb_balance, R.id.cb_alipay, R.id.cb_wechat_pay, R.id.cb_bank_pay})
    public void onViewClicked(View view) {
        cbAlipay.setChecked(false);
        cbBalance.setChecked(false);
        cbWechatPay.setChecked(false);
        cbBankPay.setChecked(false);

        switch (view.getId()) {
            case R.id.cb_alipay:
                cbAlipay.setChecked(true);
                pay_type = "Alipay";
                break;
            case R.id.cb_balance:
                cbBalance.setChecked(true);
                pay_type = "Balance";
                break;
            case R.id.cb_wechat_pay:
                cbWechatPay.setChecked(true);
                pay_type = "Weixin";
                break;
            case R.id.cb_bank_pay:
                pay_type = "Unionpay";
                cbBankPay.setChecked(true);
                break;
        }

    }


}
