/*
 * Lets the user pick an after-sale type for one order. toThisActivity starts it with a type flag
 * and an after-sale order ID in the extras, and initView uses the flag to show one or both choice
 * rows. initData asks the presenter for the order's goods, and the presenter answers through
 * success or failure, which switch the status view between loading, content and error. Tapping a
 * row opens the application screen with that type and closes this one, and a result with no goods
 * raises a dialog that can close the screen.
 */
package com.evvivia.nftea.mvp.view.activity.after;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.mvp.contract.after.AfterSaleTypeContract;
import com.evvivia.nftea.mvp.presenter.after.AfterSaleTypePresenter;
import com.evvivia.nftea.util.Enums;
import com.evvivia.nftea.widget.AfterSaleGoodsListView;

/**
 * 售后选择
 */
public class AfterSaleTypeActivity extends BaseMvpActivity<AfterSaleTypePresenter> implements
        AfterSaleTypeContract.View, AfterSaleGoodsListView.AfterSaleGoodsListViewIf {

    /**
     * Extra keys shared by toThisActivity, which writes them, and initView, which reads them back.
     */
    private final static String FLAG = "flag";

    /**
     * 售后主单ID
     */
    private static final String AFTER_ORDER_ID = "after_order_id";

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.rl_only_refund)
    RelativeLayout rlOnlyRefundLayout;
    @BindView(R.id.rl_refund_return_of_goods)
    RelativeLayout rlRefundReturnOfGoodsLayout;

    @BindView(R.id.afterSaleGoodsListView)
    AfterSaleGoodsListView afterSaleGoodsListView;

    /**
     * Type code from the FLAG extra; it stays 0 when there are no extras, and initView shows both
     * rows for any value that matches neither type.
     */
    private int flag;

    private AfterSaleTypeActivity self = this;

    /**
     * 售后主单ID
     */
    private String afterOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_sale_type;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 for a missing key and getString gives null, and that null order ID is
            // still sent to the presenter in initData.
            flag = bundle.getInt(FLAG);
            this.afterOrderId = bundle.getString(AFTER_ORDER_ID);
        }
        // For example, a flag equal to ONLY_REFUND's type shows only the refund-only row, and one
        // equal to RETURN_OF_GOODS's type shows only the return row.
        if (flag == Enums.AfterSaleType.ONLY_REFUND.getType()) {
            rlOnlyRefundLayout.setVisibility(View.VISIBLE);
            rlRefundReturnOfGoodsLayout.setVisibility(View.GONE);
        } else if (flag == Enums.AfterSaleType.RETURN_OF_GOODS.getType()) {
            rlOnlyRefundLayout.setVisibility(View.GONE);
            rlRefundReturnOfGoodsLayout.setVisibility(View.VISIBLE);
        } else {
            // Any other value, including the default when no extras exist, leaves both choices
            // visible.
            rlOnlyRefundLayout.setVisibility(View.VISIBLE);
            rlRefundReturnOfGoodsLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Loading stays on screen until the presenter calls success or failure.
        msvStatusView.showLoading();
        mPresenter.afterOrderInfo(this.afterOrderId);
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

        msvStatusView.setViewOncClickListener(R.id.tv_finish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        // Tapping the error state shows loading again and repeats the same request with the stored
        // order ID.
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                msvStatusView.showLoading();
                mPresenter.afterOrderInfo(afterOrderId);

            }
        });

    }

    /**
     * 跳转售后类型选择界面
     */
    public static void toThisActivity(Activity activity,
                                      Enums.AfterSaleType flag,
                                      String afterOrderId) {

        Intent intent = new Intent(activity, AfterSaleTypeActivity.class);
        Bundle bundle = new Bundle();
        // The type is stored as its int code so that initView can compare it with each enum's
        // getType.
        bundle.putInt(FLAG, flag.getType());
        bundle.putString(AFTER_ORDER_ID, afterOrderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    /**
     * 仅退款跳转
     */
    @OnClick(R.id.rl_only_refund)
    public void onGotoOnlyRefundView() {
        ApplyForAfterSaleActivity.toThisActivity(
                self, Enums.AfterEdit.APPLICATION, Enums.AfterSaleType.ONLY_REFUND, afterOrderId);
        // Finishing removes this chooser from the back stack, so going back from the application
        // screen skips it.
        finish();
    }

    /**
     * 退货退款跳转
     */
    @OnClick(R.id.rl_refund_return_of_goods)
    public void onGotoOnlyRefundReturnOfGoodsView() {
        ApplyForAfterSaleActivity.toThisActivity(
                self, Enums.AfterEdit.APPLICATION, Enums.AfterSaleType.RETURN_OF_GOODS, afterOrderId);
        finish();
    }

    @Override
    public AfterSaleTypePresenter createPresenter() {
        return new AfterSaleTypePresenter();
    }

    @Override
    public void failure(String message) {

        // Only a message that, once trimmed, exactly equals this fixed text is written into the
        // error view; any other text goes to a toast over the error view's own text. The error
        // state is shown in both cases.
        if (message.trim().equals("正在售后或售后成功")) {

            msvStatusView.setViewText(R.id.tv_error, message);

        }else {

            toast(message);

        }
        msvStatusView.showError();

    }

    @Override
    public void success(AfterOrderInfoResult result) {

        // A null result shows the error state without setting any message.
        if (result == null) {
            msvStatusView.showError();
            return;
        }
        msvStatusView.showContent();

        // Goods reach the list only when the list is non-null and non-empty; otherwise the user is
        // told that no dispute type can be started.
        if (null != result.getList() && result.getList().size() > 0) {

            afterSaleGoodsListView.setList(result.getList());
        } else {

            showConfirmOrderDialog();
        }

    }

    /**
     * 没有可发起的纠纷类型时提示并关闭界面
     */
    private void showConfirmOrderDialog () {

        PromptDialog dialog = new PromptDialog(this);

        dialog.setShowSingle(true);
        dialog.setTitle("没有可发起的纠纷类型");
        dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View v) {
                // The left button only dismisses, which leaves the screen open on its empty
                // content.
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View v) {
                dialog.dismiss();
                // The right button both dismisses the dialog and closes the screen.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void setRefundMostPrice(double refundMostPrice) {

    }
}
