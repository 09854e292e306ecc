/*
 * Shows one after-sale request and lets the buyer act on it, using a long id passed in the
 * launching Intent. initView reads the id and asks the presenter for details.
 * getAfterDetailsSuccess fills the views, uses the status string to choose which action buttons
 * are visible, and starts a countdown to the request's timeout. Button clicks either call
 * presenter actions whose success callbacks reload the details, or open other screens keyed by the
 * same id. The countdown field is shared with the lifecycle methods: onPause and onDestroy stop
 * it, onResume replaces it, and its finish callback triggers a reload.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.CountDownUtil1;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.mvp.contract.OAfterSaleDetailsContract;
import com.evvivia.nftea.mvp.presenter.OAfterSaleDetailsPresenter;
import com.evvivia.nftea.mvp.view.activity.after.ApplyForAfterSaleActivity;
import com.evvivia.nftea.mvp.view.activity.after.ShipActivity;
import com.evvivia.nftea.util.Enums;
import com.evvivia.nftea.widget.AfterSaleGoodsListView;

/**
 * 售后详情
 */
public class OAfterSaleDetailsActivity extends BaseMvpActivity<OAfterSaleDetailsPresenter> implements OAfterSaleDetailsContract.View, CountDownUtil1.OnCountDownCallBack {

    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_after_sale_status)
    TextView tvAfterSaleStatus;
    @BindView(R.id.tv_after_sale_close_time)
    TextView tvAfterSaleCloseTime;
    @BindView(R.id.tv_call_customer_service)
    TextView tvCallCustomerService;
    @BindView(R.id.tv_application_canceled)
    TextView tvApplicationCanceled;
    @BindView(R.id.tv_modify_application)
    TextView tvModifyApplication;
    @BindView(R.id.tv_agree_cancel)
    TextView tvAgreeCancel;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.rv_refund_total_number)
    TextView tvRefundTotalNumber;
    @BindView(R.id.tv_refund_apply_for_time)
    TextView tvRefundApplyForTime;
    @BindView(R.id.tv_refund_order_number)
    TextView tvRefundOrderNumber;
    @BindView(R.id.tv_after_content)
    TextView tvAfterContent;
    @BindView(R.id.tl_negotiate_history)
    TextView tlNegotiateHistory;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.rl_refund_amount_layout)
    RelativeLayout rlRefundAmountLayout;
    @BindView(R.id.tv_refund_where_to_return)
    TextView tvRefundWhereToReturn;
    @BindView(R.id.tv_refund_goto_amount)
    TextView tvRefundGotoAmount;
    @BindView(R.id.rl_refund_goto_layout)
    RelativeLayout rlRefundGotoLayout;
    @BindView(R.id.ll_refund_success_layout)
    LinearLayout llRefundSuccessLayout;
    @BindView(R.id.ll_after_content_prompt)
    LinearLayout llAfterContentPrompt;
    @BindView(R.id.afterSaleGoodsListView)
    AfterSaleGoodsListView afterSaleGoodsListView;

    /**
     * Countdown toward the details' timeout; null when none was started. A stopped instance is
     * never restarted: each start creates a fresh one.
     */
    private CountDownUtil1 countTimer;
    /**
     * Last details received, possibly null; read by the click handler and by onResume.
     */
    private AfterSaleDetailsResult afterSaleDetailsResult;
    /**
     * Id from the Intent extra, 0 when the key is absent. Every presenter call sends it as a
     * decimal string, e.g. 42 becomes "42".
     */
    private long afterOrderId;
    /**
     * Reference to this activity, used as the Activity argument to navigation helpers inside the
     * click handler.
     */
    private OAfterSaleDetailsActivity self = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this screen's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oafter_sale_details;
    }

    @Override
    public OAfterSaleDetailsPresenter createPresenter() {
        return new OAfterSaleDetailsPresenter();
    }

    @Override
    public void failure(String message) {
        // Hides the loading indicator and shows the message as a toast; error below does the same.
        dismissLoading();
        toast(message);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing or non-positive id skips the request, so no details are ever loaded.
            afterOrderId = bundle.getLong("after_order_id");
            if (afterOrderId > 0)
                mPresenter.getAfterDetails(afterOrderId + "");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The toolbar's left button closes the screen.
        tlToolbar.setOnLeftClickListener(v -> finish());
    }

    @Override
    public void getAfterDetailsSuccess(AfterSaleDetailsResult afterSaleDetailsResult) {
        // The result is stored before the null check, so a null response also sets the stored
        // details to null.
        this.afterSaleDetailsResult = afterSaleDetailsResult;
        if (afterSaleDetailsResult == null) {
            msvStatusView.showEmpty();
            return;
        }
        afterSaleGoodsListView.setId(afterSaleDetailsResult.getId());
        msvStatusView.showContent();
        // Any countdown from an earlier load is stopped first, so a reload does not leave two
        // timers running.
        if (countTimer != null) {
            countTimer.onDestroy();
            countTimer = null;
        }
        // The timeout is compared against System.currentTimeMillis, so it is read as epoch
        // milliseconds. A deadline that has already passed starts no countdown and leaves the
        // close-time text unchanged.
        if(afterSaleDetailsResult.getTimeout() > System.currentTimeMillis()){
            countTimer = new CountDownUtil1();
            countTimer.start(afterSaleDetailsResult.getTimeout(), this);
        }
        // RefundSuccess shows the success block with the pay way and the refund amount, which
        // appears twice. Every other status shows the tips text instead. getStatus must be
        // non-null here, since equals is called on it.
        if(afterSaleDetailsResult.getStatus().equals("RefundSuccess")){
            llRefundSuccessLayout.setVisibility(View.VISIBLE);
            llAfterContentPrompt.setVisibility(View.GONE);
            tvRefundWhereToReturn.setText(String.format("退回%s", afterSaleDetailsResult.getPayWayDesc()));
            tvRefundAmount.setText(String.format("￥%s", afterSaleDetailsResult.getAfterPrice().toString()));
            tvRefundGotoAmount.setText(String.format("￥%s", afterSaleDetailsResult.getAfterPrice().toString()));
        }else {
            llAfterContentPrompt.setVisibility(View.VISIBLE);
            llRefundSuccessLayout.setVisibility(View.GONE);
            tvAfterContent.setText(afterSaleDetailsResult.getTips());
        }
        // Type description and status description are joined by two spaces.
        tvAfterSaleStatus.setText(String.format("%s  %s", afterSaleDetailsResult.getTypeDesc(), afterSaleDetailsResult.getStatusDesc()));
        tvRefundReason.setText(afterSaleDetailsResult.getReason());
        tvRefundPrice.setText(String.format("￥%s", afterSaleDetailsResult.getAfterPrice().toString()));
        // Shows the number of goods entries, not a sum of their quantities; e.g. three entries
        // display "3".
        tvRefundTotalNumber.setText(String.format("%s", afterSaleDetailsResult.getGoods().size()));
        tvRefundOrderNumber.setText(afterSaleDetailsResult.getOrderNo());
        tvRefundApplyForTime.setText(afterSaleDetailsResult.getApplyTime());
        // Every button is hidden first; the branches then set the allowed ones to VISIBLE.
        tvCallCustomerService.setVisibility(View.GONE);
        tvModifyApplication.setVisibility(View.GONE);
        tvAgreeCancel.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvApplicationCanceled.setVisibility(View.GONE);
        // RefundClose and RefundSuccess show only customer service. WaitBuyerHandle adds modify
        // and agree-cancel. WaitBuyerReturn adds logistics and cancel. WaitBusinessHandle adds
        // cancel and modify. Any other status leaves all five buttons hidden.
        if (afterSaleDetailsResult.getStatus().equals("RefundClose") || afterSaleDetailsResult.getStatus().equals("RefundSuccess")) {
            tvCallCustomerService.setVisibility(View.VISIBLE);
        }
        if (afterSaleDetailsResult.getStatus().equals("WaitBuyerHandle")) {
            tvCallCustomerService.setVisibility(View.VISIBLE);
            tvModifyApplication.setVisibility(View.VISIBLE);
            tvAgreeCancel.setVisibility(View.VISIBLE);
        }
        if (afterSaleDetailsResult.getStatus().equals("WaitBuyerReturn")) {
            tvCallCustomerService.setVisibility(View.VISIBLE);
            tvLogistics.setVisibility(View.VISIBLE);
            tvApplicationCanceled.setVisibility(View.VISIBLE);
        }
        if (afterSaleDetailsResult.getStatus().equals("WaitBusinessHandle")) {
            tvCallCustomerService.setVisibility(View.VISIBLE);
            tvApplicationCanceled.setVisibility(View.VISIBLE);
            tvModifyApplication.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refundAgreeRefuseSuccess() {
        // After the presenter reports success, the details are fetched again so the status and
        // buttons show the new state.
        toast("同意取消成功");
        mPresenter.getAfterDetails(afterOrderId + "");
    }

    @Override
    public void refundCancelSuccess() {
        // Same reload as above, after the cancel call succeeds.
        toast("撤销申请成功");
        mPresenter.getAfterDetails(afterOrderId + "");
    }

    @Override
    public void error(String message) {
        dismissLoading();
        toast(message);
    }

    /**
     * Stores the id under after_order_id, the key that initView reads back.
     */
    public static void toThisActivity(Activity activity, long afterOrderId) {
        Intent intent = new Intent(activity, OAfterSaleDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("after_order_id", afterOrderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onProcess(int d, int h, int m,int s) {
        // Seconds are received but not shown; e.g. d=1, h=2, m=5 reads as 1 day 2 hours 5 minutes
        // left before automatic close.
        tvAfterSaleCloseTime.setText(String.format("剩%s天%s小时%s分自动关闭", d, h, m));
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the details are reloaded so the status after the timeout
        // replaces the displayed one.
        mPresenter.getAfterDetails(afterOrderId + "");
    }

    @OnClick({R.id.tv_call_customer_service, R.id.tv_application_canceled, R.id.tv_modify_application, R.id.tv_agree_cancel, R.id.tl_negotiate_history, R.id.tv_logistics})
    public void onViewClicked(View view) {
        // Each case matches one id from the @OnClick list above.
        switch (view.getId()) {
            case R.id.tv_call_customer_service:
                if (afterSaleDetailsResult.getGoods() != null && afterSaleDetailsResult.getGoods().size() > 0) {
                    afterSaleDetailsResult.getGoods().get(0).getPicture();
                }
                break;
            case R.id.tv_application_canceled:
                // typeCode 1 goes to the refund-cancel call and any other code to the
                // return-cancel call; the presenter reports back through its callbacks.
                if (afterSaleDetailsResult.getTypeCode() == 1) {
                    //退款申请撤销
                    mPresenter.refundCancel(afterOrderId + "");
                } else {
                    //退货申请撤销
                    mPresenter.saleReturnCancel(afterOrderId + "");
                }
                break;
            case R.id.tv_modify_application:
                if (afterSaleDetailsResult != null) {
                    // typeCode 1 maps to ONLY_REFUND and every other code maps to
                    // RETURN_OF_GOODS. This screen is then closed, so its details are not shown
                    // again on return.
                    ApplyForAfterSaleActivity.toThisActivity(self, Enums.AfterEdit.MODIFY, afterSaleDetailsResult.getTypeCode() == 1 ? Enums.AfterSaleType.ONLY_REFUND : Enums.AfterSaleType.RETURN_OF_GOODS, afterSaleDetailsResult.getId() + "");
                    finish();
                }
                break;
            case R.id.tv_agree_cancel:
                // Same typeCode split as the cancel case, choosing the refund or the return
                // variant of the agree call.
                if (afterSaleDetailsResult.getTypeCode() == 1) {
                    mPresenter.refundAgreeRefuse(afterOrderId + "");
                } else {
                    mPresenter.saleReturnAgreeRefuse(afterOrderId + "");
                }
                break;
            case R.id.tl_negotiate_history:
                //协商记录
                ONegotiationHistoryActivity.toThisActivity(self, afterOrderId);
                break;
            case R.id.tv_logistics:
                //物流信息
                ShipActivity.toThisActivity(self, afterOrderId + "");
                break;
        }
    }

    /**
     * The countdown is stopped whenever the screen leaves the foreground. It is started again on
     * resume, or the details are reloaded if the deadline passed meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A null timer means no countdown was started, so nothing is restarted. onPause stops the
        // timer but keeps the reference, so this check still sees it.
        if (countTimer != null && afterSaleDetailsResult != null) {
            countTimer.onDestroy();
            // If the deadline passed while paused, the field is cleared and onFinish reloads the
            // details.
            if (afterSaleDetailsResult.getTimeout() > System.currentTimeMillis()) {
                countTimer = new CountDownUtil1();
                countTimer.start(afterSaleDetailsResult.getTimeout(), this);
            } else {
                countTimer = null;
                onFinish();
            }
        }
    }

    @Override
    protected void onPause() {
        // Stops the timer but leaves the field set, so that onResume knows to restart it.
        if (countTimer != null)
            countTimer.onDestroy();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown as the screen is torn down.
        if (countTimer != null)
            countTimer.onDestroy();
        super.onDestroy();
    }
}
