/*
 * Runs the recharge screen. A grid of preset amounts, plus a last "其他" tile, either fixes the
 * amount or enables a free-entry field. Three checkboxes act as one choice of payment type. A pay
 * button sends the amount and type to ARechargePresenter. The bound bank cards are fetched at
 * start so the Unionpay path can ask the user to bind a card first. When the order succeeds,
 * rechargePaySuccess hands the returned payload to the WeChat or Alipay SDK helper, and a PayInfo
 * record carries the order and result to PayResultActivity.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.AppManager;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.RechargeAmountAdapter;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.PayInfo;
import com.evvivia.nftea.entity.RechargeAmountEntity;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.response.PayResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.ARechargeContract;
import com.evvivia.nftea.mvp.presenter.ARechargePresenter;
import com.evvivia.nftea.util.alipay.AliPayUtil;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.evvivia.nftea.wxapi.WXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 充值页面
 */
public class ARechargeActivity extends BaseMvpActivity<ARechargePresenter> implements ARechargeContract.View {

    /**
     * An alias for the activity, used inside the anonymous listeners where this would refer to the
     * listener.
     */
    private ARechargeActivity self = this;

    @BindView(R.id.cet_amount)
    ClearEditText cetAmount;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.btn_pay)
    Button btnPay;

    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;
    @BindView(R.id.cb_bank_pay)
    CheckBox cbBankPay;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;

    private RechargeAmountAdapter rechargeAmountAdapter;

    /**
     * These defaults match the first tile ("50") in initData and the Alipay checkbox, so paying
     * without touching anything sends 50 with Alipay.
     */
    private String pay_type = "Alipay";
    private double pay_money = 50;
    //所有已经绑定的银行卡
    private List<BankResponse> bankResponses;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_arecharge;
    }

    @Override
    public ARechargePresenter createPresenter() {
        return new ARechargePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registered with AppManager here and removed in onDestroy, so the two calls must stay
        // paired.
        AppManager.get().add(this);

        // Three columns, so the six tiles from initData fill two rows.
        rvRecyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        rechargeAmountAdapter = new RechargeAmountAdapter(self, new ArrayList<>(), R.layout.item_recharge_amount);
        rvRecyclerView.setAdapter(rechargeAmountAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Every label except the last is later parsed with Double.parseDouble. The last, "其他", is
        // matched by text and position to mean a custom amount.
        List<RechargeAmountEntity> datas = new ArrayList<>();
        datas.add(new RechargeAmountEntity("50"));datas.add(new RechargeAmountEntity("100"));
        datas.add(new RechargeAmountEntity("200"));datas.add(new RechargeAmountEntity("500"));
        datas.add(new RechargeAmountEntity("1000"));datas.add(new RechargeAmountEntity("其他"));
        rechargeAmountAdapter.addAll(datas);

        //获取绑定的银行卡信息
        mPresenter.getBanks();
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rechargeAmountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                RechargeAmountEntity rechargeAmountEntity = (RechargeAmountEntity) data;
                // A tap with no data behind it is ignored, and the selection and amount stay
                // unchanged.
                if (rechargeAmountEntity == null) {
                    return;
                }

                rechargeAmountAdapter.setItemChecked(position);

                // The custom tile is recognised only if it is the last item and its label matches.
                // The amount is reset to 0, and the text field supplies the real value at pay
                // time. Enabling the pay button is left to the text watcher.
                if (position == rechargeAmountAdapter.getItemCount() - 1 && rechargeAmountEntity.getAmount().equals("其他")) {
                    cetAmount.setEnabled(true);
                    pay_money = 0;
                } else {
                    // For a preset tile the field is locked and the label becomes the amount, so
                    // "200" gives pay_money 200.0.
                    cetAmount.setEnabled(false);
                    btnPay.setEnabled(true);
                    pay_money = Double.parseDouble(rechargeAmountEntity.getAmount());
                }
            }
        });
        cbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pay_type holds the exact string the presenter receives and rechargePaySuccess
                // branches on, so these three values must stay in step with the switch below.
                pay_type = "Alipay";
                setChecked(cbAlipay);
            }
        });
        cbWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_type = "Weixin";
                setChecked(cbWechatPay);
            }
        });
        cbBankPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_type = "Unionpay";
                setChecked(cbBankPay);
            }
        });
        cetAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For "12.345", the dot is at index 2 and 6 − 1 − 2 =
                // 3 > 2, so the text is cut to subSequence(0, 5) = "12.34". The cursor moves to
                // the end. setText runs the watcher again, but the shorter text passes unchanged.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        cetAmount.setText(s);
                        cetAmount.setSelection(s.length());
                    }
                }
                // Blocks leading zeros before a digit: "05" becomes "0", while "0.5" is kept
                // because its second character is the dot. The return skips the dot check on the
                // stale s.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        cetAmount.setText(s.subSequence(0, 1));
                        cetAmount.setSelection(1);
                        return;
                    }
                }
                // Text may not begin with a decimal point, so ".5" clears the field.
                if (s.toString().startsWith(".")) {
                    cetAmount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The pay button follows the field: it is enabled while the field has text and
                // disabled when it is cleared.
                if (editable.length() > 0) {
                    btnPay.setEnabled(true);
                } else {
                    btnPay.setEnabled(false);
                }
            }
        });
    }

    /**
     * Leaves exactly one of the three boxes checked, the one passed in, so they behave like a
     * radio group.
     */
    private void setChecked(CheckBox checkBox) {
        cbBankPay.setChecked(checkBox == cbBankPay);
        cbAlipay.setChecked(checkBox == cbAlipay);
        cbWechatPay.setChecked(checkBox == cbWechatPay);
    }

    @OnClick({R.id.btn_pay, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol:
                AWebViewActivity.toThisActivity(self, "充值协议", Constants.URL.SYSTEM_ARTICLE_RECHARGE);
                break;

            case R.id.btn_pay:
                // An enabled field means the custom tile is selected. Its text replaces pay_money,
                // so "12.5" becomes 12.5. An empty field stops here with a toast.
                if (cetAmount.isEnabled()) {
                    if (cetAmount.getText().length() <= 0) {
                        toast("请填写充值金额");
                        return;
                    }
                    pay_money = Double.parseDouble(cetAmount.getText().toString());
                }
                switch (pay_type) {
                    case "Unionpay":
                        // Without any bound card, the user is offered the bank-card screen (action
                        // 2) instead of sending a Unionpay order.
                        if (bankResponses == null || bankResponses.size() <= 0) {
                            showPromptDialog("还没有绑定银行卡，去绑定？", 2);
                        } else {
                            showLoading();
                            mPresenter.rechargePay(pay_money, pay_type);
                        }
                        break;
                    case "Alipay":
                    case "Weixin":
                        showLoading();
                        mPresenter.rechargePay(pay_money, pay_type);
                        break;

                    default:
                        dismissLoading();
                        toast("出错了");
                        break;
                }
                break;
        }
    }

    /**
     * action selects what the right button does: 1 opens the balance screen and 2 opens the
     * bank-card list, and both then close this screen. The left button only dismisses the dialog.
     */
    private void showPromptDialog(String title, final int action) {
        final PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.setTitle(title);
        promptDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                promptDialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                promptDialog.dismiss();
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
     * 充值下单成功
     */
    @Override
    public void rechargePaySuccess(final PayResponse payResponse, String payType) {
        // payInfo records order type 1 and the current time. The branch then sets payType to 2 for
        // WeChat or 1 for Alipay. For Alipay, the callbacks fill payResult with 1 or 0 before
        // opening PayResultActivity. confirming opens nothing. Any other payType returns after the
        // loader is hidden.
        dismissLoading();
        final PayInfo payInfo = new PayInfo();
        payInfo.setOrderType(1);
        payInfo.setCurrentTime(System.currentTimeMillis());
        if (payType.equals("Weixin")) {
            // Registers with WeChat before the pay call on every order. PayInfo goes to WxPayUtil
            // instead of to a callback here.
            WxPayUtil.registerWX(this);
            WXPayBean wxPayBean = payResponse.getWxpay();
            payInfo.setPayType(2);
            WxPayUtil.pay(self, wxPayBean, payInfo);
        } else if (payType.equals("Alipay")) {
            payInfo.setPayType(1);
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
    public void getBanksSuccess(List<BankResponse> data) {
        // The list is kept for the Unionpay check. The "(未绑定)" label appears only when the server
        // returns no cards.
        bankResponses = data;
        btnPay.setEnabled(true);
        if (data.size() == 0) {
            tvBankInfo.setText("(未绑定)");
        }
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getUserMyInfoSuccess(UserInfoResult data) {

    }

    @Override
    public void balancePaySuccess() {

    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, which undoes the add in initView.
        AppManager.get().remove(this);
        super.onDestroy();
    }
}
