/*
 * Checkout screen that either creates an order for a goods item and then pays it, or pays an order
 * number passed in, using one of four payment types. initView picks the flow from the launching
 * intent. The commit button checks login, then either goes through commitOrder and the presenter's
 * order callback into payMoney, or goes straight to payMoney. Balance payments finish on the
 * wallet callback. The cashier, WeChat and Alipay types go through paymentSuccess, which stores
 * paymentSn and opens the external payment, and the result is confirmed by status polling from
 * onResume or the Alipay listener. Either confirmed path opens the success screen with orderNo and
 * closes this one.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.pay.hmpaytypelibrary.PayUtil;
import com.qiniu.android.utils.StringUtils;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.PayInfo;
import com.evvivia.nftea.entity.shop.NFTBenefitBean;
import com.evvivia.nftea.entity.shop.NFTCommitOrderBean;
import com.evvivia.nftea.mvp.contract.shop.NFTPayContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTPayPresenter;
import com.evvivia.nftea.util.alipay.AliPayUtil;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.evvivia.nftea.wxapi.WXPayBean;

import java.math.BigDecimal;

public class NFTPayActivity extends BaseMvpActivity<NFTPayPresenter> implements NFTPayContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.llyout_hmpay)
    LinearLayout llyoutHmPay;
    @BindView(R.id.llyout_wallet_pay)
    LinearLayout llyoutWalletPay;
    @BindView(R.id.llyout_wxpay)
    LinearLayout llyoutWxPay;
    @BindView(R.id.llyout_alipay)
    LinearLayout llyoutAlipay;

    @BindView(R.id.img_wxpay_select)
    ImageView imgWxPay;
    @BindView(R.id.img_alipay_select)
    ImageView imgAlipay;
    @BindView(R.id.img_walletpay_select)
    ImageView imgWalletPay;
    @BindView(R.id.img_hmpay_select)
    ImageView imgHmPay;

    @BindView(R.id.llyout_goods)
    LinearLayout llyoutGoods;
    @BindView(R.id.llyout_order)
    LinearLayout llyoutOrder;
    @BindView(R.id.txt_order_no)
    TextView txtOrderNo;
    @BindView(R.id.txt_commit)
    TextView txtCommit;

    @BindView(R.id.txt_goods_name)
    TextView txtGoodsName;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.llayout_discount)
    LinearLayout llayoutDiscount;
    @BindView(R.id.txt_discount)
    TextView txtDiscount;

    /**
     * Payment type string sent to the presenter. It starts as the cashier type and each of the
     * four option rows overwrites it; balancePay is the only value routed to the wallet call.
     */
    private String payType = "hmCashierPay";
    /**
     * True for the goods flow until its order is created. There, the pay button creates an order before paying instead of
     * paying a known order number.
     */
    private boolean skipType;
    /**
     * Order number that payMoney pays: the orderSn extra in the order flow, or the created order
     * in the goods flow. It is also forwarded to the success screen.
     */
    private String orderNo;
    /**
     * Key of the goods item, read only in the goods flow and sent when creating the order.
     */
    private String goodsKey;
    /**
     * Benefit taken from the launching intent; its discount, when present, sets the amount shown.
     */
    private NFTBenefitBean myBenefit;
    /**
     * Empty until a payment is created for the cashier, WeChat or Alipay. While it stays blank,
     * onResume does not poll payment status.
     */
    private String paymentSn;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay;
    }

    @Override
    public NFTPayPresenter createPresenter() {
        return new NFTPayPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                statusBarColor(R.color.white).
                init();

        Intent intent = getIntent();

        // Assigns skipType and branches on it in one step. The intent must carry a type extra:
        // goods selects the create-then-pay flow, and any other value pays the orderSn extra.
        if (skipType = intent.getStringExtra("type").equals("goods")) {
            txtTitle.setText("订单结算");
            txtGoodsName.setText(intent.getStringExtra("goodsName"));
            txtPrice.setText(intent.getStringExtra("price"));
            Glide.with(this).load(intent.getStringExtra("goodsImg")).into(imgGoods);
            goodsKey = intent.getStringExtra("goodsKey");
            // In the goods flow the benefit extra must be present, since its discount is read just
            // below.
            myBenefit=(NFTBenefitBean) intent.getSerializableExtra("benefit");

            BigDecimal doubleA = new BigDecimal(intent.getStringExtra("totalPrice"));
            // The discount is applied only when it is strictly between 0 and 10, read as tenths of
            // the price. A value of 0, 10 or anything outside that range gives the no-discount
            // text and the full total.
            if(myBenefit.getDiscount()!=null&&myBenefit.getDiscount().getDiscount().compareTo(new BigDecimal(10))<0&&myBenefit.getDiscount().getDiscount().compareTo(new BigDecimal(0))>0){
                // Example: a discount of 8.5 gives 0.85, so a totalPrice of 100.00 becomes 85.0000
                // before scaling. Dividing by 10 always gives an exact result, so divide without a
                // scale cannot throw here.
                BigDecimal doubleB = myBenefit.getDiscount().getDiscount().divide(new BigDecimal(10));
                doubleA=doubleA.multiply(doubleB);
                txtDiscount.setText("打"+myBenefit.getDiscount().getDiscount()+"折");
            }else{
                txtDiscount.setText("无折扣");
            }
            // Rounds to two places with half-even rounding, so 12.345 shows as 12.34 and 12.355 as
            // 12.36.
            txtAmount.setText("￥"+doubleA.setScale(2, BigDecimal.ROUND_HALF_EVEN).toString());
            llyoutGoods.setVisibility(View.VISIBLE);
            llyoutOrder.setVisibility(View.GONE);
            llayoutDiscount.setVisibility(View.VISIBLE);
        } else {
            llyoutGoods.setVisibility(View.GONE);
            llyoutOrder.setVisibility(View.VISIBLE);
            txtTitle.setText("订单支付");
            txtOrderNo.setText(intent.getStringExtra("orderSn"));
            orderNo = intent.getStringExtra("orderSn");
            // The order flow shows orderAmount exactly as given, with no currency sign or rounding
            // added here.
            txtAmount.setText(intent.getStringExtra("orderAmount"));
            llayoutDiscount.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        paymentSn="";
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each of the four option rows marks its own check image, clears the other three and sets
        // payType. The marks and payType stay in step only because all four listeners follow this
        // same pattern.
        llyoutHmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgWxPay.setImageResource(R.mipmap.gou_unselect);
                imgAlipay.setImageResource(R.mipmap.gou_unselect);
                imgWalletPay.setImageResource(R.mipmap.gou_unselect);
                imgHmPay.setImageResource(R.mipmap.gou_select);
                payType = "hmCashierPay";
            }
        });
        llyoutWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgWxPay.setImageResource(R.mipmap.gou_select);
                imgAlipay.setImageResource(R.mipmap.gou_unselect);
                imgWalletPay.setImageResource(R.mipmap.gou_unselect);
                imgHmPay.setImageResource(R.mipmap.gou_unselect);
                payType = "wxPayApp";
            }
        });
        llyoutAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgWxPay.setImageResource(R.mipmap.gou_unselect);
                imgAlipay.setImageResource(R.mipmap.gou_select);
                imgWalletPay.setImageResource(R.mipmap.gou_unselect);
                imgHmPay.setImageResource(R.mipmap.gou_unselect);
                payType = "alipayApp";
            }
        });
        llyoutWalletPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgWxPay.setImageResource(R.mipmap.gou_unselect);
                imgAlipay.setImageResource(R.mipmap.gou_unselect);
                imgWalletPay.setImageResource(R.mipmap.gou_select);
                imgHmPay.setImageResource(R.mipmap.gou_unselect);
                payType = "balancePay";
            }
        });
        txtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token, the tap opens the login screen and does nothing else; the user
                // must tap again after logging in.
                if (!isUserLogin()) {
                    startActivity(NFTLoginActivity.class);
                } else {
                    // skipType stays true only until commitOrderSuccess, so once an order exists a
                    // later tap pays it instead of creating another.
                    if (skipType) {
                        commitOrder();
                    } else {
                        payMoney();
                    }
                }
            }
        });
    }

    @Override
    public void failure(String msg) {

    }

    /**
     * A null or empty stored token counts as logged out.
     */
    private boolean isUserLogin() {
        if (StringUtils.isNullOrEmpty(UserSP.get().getToken())) {
            return false;
        } else {
            return true;
        }
    }

    private void commitOrder() {
        showLoading("创建订单");
        // The loading shown above is dismissed by commitOrderSuccess, commitOrderFailed, complete
        // or error.
        mPresenter.commitOrder(goodsKey, "online", "", "1", "");
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void error(String msg) {
        dismissLoading();
    }

    @Override
    public void commitOrderFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void commitOrderSuccess(NFTCommitOrderBean result) {
        dismissLoading();
        orderNo = result.getOrderSn();
        // Storing the order number and clearing skipType first means payMoney pays this order, and
        // a retry after a failed payment reuses it.
        skipType = false;
        txtOrderNo.setText(orderNo);
        payMoney();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Needs orderNo to be set. balancePay goes to the wallet call, which leaves paymentSn blank
     * and finishes through walletPayMoneySuccess; the other types go to payment and come back in
     * paymentSuccess.
     */
    private void payMoney() {
        showLoading("拉取支付");
        if (payType.equals("balancePay")) {
            mPresenter.walletPayMoney(orderNo, payType, "online");
        } else {
            mPresenter.payment(orderNo, payType, "online");
        }
    }

    @Override
    public void paymentFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void paymentSuccess(JSONObject result) {
        // paymentSn is stored before the cashier or the WeChat/Alipay SDK opens, so coming back to
        // this screen makes onResume poll that payment.
        paymentSn=result.getString("mer_order_no");
        if (payType.equals("hmCashierPay")) {
            PayUtil.HmCashierPay(NFTPayActivity.this, result.toString());
        } else if (payType.equals("wxPayApp")) {
            // The wxpay object is turned into a WXPayBean by serializing it with Gson and parsing
            // the text back.
            WxPayUtil.pay(this, new Gson().fromJson(new Gson().toJson(result.get("wxpay")), WXPayBean.class), new PayInfo());
        } else if (payType.equals("alipayApp")) {
            // All three Alipay outcomes poll the same status, so the server's answer, not the SDK
            // result, decides whether the success screen opens.
            AliPayUtil.pay(this, result.getString("alipay"), new AliPayUtil.PayListener() {
                @Override
                public void success() {
                    mPresenter.getPaymentStatus(paymentSn);
                }

                @Override
                public void failed() {
                    mPresenter.getPaymentStatus(paymentSn);
                }

                @Override
                public void confirming() {
                    mPresenter.getPaymentStatus(paymentSn);
                }
            });
        }
        // Loading is dismissed once the external payment has been launched, not when the payment
        // completes.
        dismissLoading();
    }

    @Override
    public void walletPayMoneyFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void walletPayMoneySuccess() {
        // A balance payment needs no polling: a successful wallet call opens the success screen
        // for orderNo and closes checkout.
        Intent intent = new Intent(this, NFTPaySuccessActivity.class);
        intent.putExtra("orderSn", orderNo);
        startActivity(intent);
        finish();
    }

    @Override
    public void getPayStatusSuccess(String msg) {
        toast(msg);
        Intent intent = new Intent(this, NFTPaySuccessActivity.class);
        intent.putExtra("orderSn", orderNo);
        startActivity(intent);
        finish();
    }

    @Override
    public void getPayStatusFailed(String msg) {
        // A failed status check only shows the message. paymentSn is kept, so coming back to this
        // screen polls again.
        toast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the cashier or WeChat, so a stored
        // payment is checked each time the screen comes back.
        if(!StringUtils.isBlank(paymentSn)){
            mPresenter.getPaymentStatus(paymentSn);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (null != uri) {
            // The payCode query value from a returning intent is only logged; confirmation still
            // comes from the status poll.
            String returnCode = uri.getQueryParameter("payCode");
            Log.e("河马支付","payCode:"+returnCode);
        }
    }
}
