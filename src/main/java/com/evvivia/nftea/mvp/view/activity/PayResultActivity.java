/*
 * Payment result screen that reads a PayInfo from the launch intent and shows a failure, success
 * or unknown-result layout. A result of 0 shows failure; 1 with a positive order id shows success,
 * and with a positive team id it instead forwards to PPaySuccessFightActivity and closes; any
 * other result shows the success layout without the view-order button, and only when the order id
 * is positive. The toolbar back arrow, the system back key and the view-order button share the
 * same cleanup: for a successful payment, order type 1 broadcasts USER_INFO_CHANGE and closes
 * ARechargeActivity, and type 2 closes OPayActivity. toThisActivity is the launcher that writes
 * the PayInfo under the key read here.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.go.common.utils.AppManager;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.PayInfo;
import com.evvivia.nftea.entity.order.OrderDetailInfo;

/**
 * 支付结果
 *
 */
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.ll_pay_failed)
    LinearLayout llPayFailedLayout;
    @BindView(R.id.ll_pay_success)
    LinearLayout llPaySuccessLayout;
    @BindView(R.id.btn_view_order)
    Button btnViewOrder;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    /**
     * Bundle key shared by toThisActivity, which writes the PayInfo, and initView, which reads it
     * back.
     */
    private static final String PAY_INFO = "pay_info";
    /**
     * Stays null when the activity is started without extras or without this key; in that case
     * initView leaves all layouts as the layout file defines them.
     */
    private PayInfo payInfo;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            payInfo = extras.getParcelable(PAY_INFO);
        }
        if (payInfo != null) {
            // Example: result 1, order id 42, team id 7 shows success, then immediately opens the
            // team success screen with team id 7 and finishes this one, so the user does not land
            // here when pressing back.
            if (payInfo.getPayResult() == 0) {
                // 支付失败
                llPayFailedLayout.setVisibility(View.VISIBLE);
                llPaySuccessLayout.setVisibility(View.GONE);
                btnViewOrder.setVisibility(View.GONE);
            } else if (payInfo.getPayResult() == 1 && payInfo.getOrderId() > 0) {
                // 支付成功（团购跳转到拼团成功页面）
                llPayFailedLayout.setVisibility(View.GONE);
                llPaySuccessLayout.setVisibility(View.VISIBLE);
                btnViewOrder.setVisibility(View.VISIBLE);
                if (payInfo.getTeamId() > 0){
                    PPaySuccessFightActivity.toThisActivity(this,payInfo.getTeamId());
                    finish();
                }
            }  else {
                if (payInfo.getOrderId() > 0) {
                    btnViewOrder.setVisibility(View.GONE);
                    // 支付结果未知
                    llPayFailedLayout.setVisibility(View.GONE);
                    llPaySuccessLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Just closes this screen, returning to whichever activity is below it on the back stack.
     */
    @OnClick(R.id.btn_retry_pay)
    public void onRetryPay(){
        finish();
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(v -> {
            // Same cleanup as onBackPressed, so the toolbar arrow and the system back key leave
            // the app in the same state.
            if (payInfo.getPayResult() == 1) {
                switch (payInfo.getOrderType()) {
                    case 1:
                        // 充值
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("USER_INFO_CHANGE"));
                        AppManager.get().finish(ARechargeActivity.class);
                        break;
                    case 2:
                        AppManager.get().finish(OPayActivity.class);
                        break;
                    default:
                        break;
                }
            }
            finish();
        });
    }

    @OnClick(R.id.btn_view_order)
    public void onGotoOrderView() {
        if (payInfo.getPayResult() == 1) {
            switch (payInfo.getOrderType()) {
                case 1:
                    // 充值
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("USER_INFO_CHANGE"));
                    AppManager.get().finish(ARechargeActivity.class);
                    break;
                case 2:
                    // Opens the order details for the paid order before this screen and the pay
                    // screen are closed; the empty string and -1 are the other OrderDetailInfo
                    // arguments.
                    OOrderDetailsActivity.toThisActivity(this,new OrderDetailInfo("", payInfo.getOrderId(), -1));
                    AppManager.get().finish(OPayActivity.class);
                    break;
                default:
                    break;
            }
        }
        finish();
    }

    @OnClick(R.id.btn_return_home)
    public void onGotoHomeView() {
        Intent intent = new Intent(this, MMainActivity.class);
        // CLEAR_TOP removes any activities above an existing MMainActivity instance in its task,
        // and NEW_TASK starts it in a task matching its affinity; this screen itself is not
        // finished here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 启动当前界面的公共方法
     *
     * @param activity
     * @param payInfo
     */
    public static void toThisActivity(Activity activity, PayInfo payInfo) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAY_INFO, payInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (payInfo.getPayResult() == 1) {
            switch (payInfo.getOrderType()) {
                case 1:
                    // 充值
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("USER_INFO_CHANGE"));
                    AppManager.get().finish(ARechargeActivity.class);
                    break;
                case 2:
                    AppManager.get().finish(OPayActivity.class);
                    break;
                default:
                    break;
            }
        }
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay_result;
    }

}
