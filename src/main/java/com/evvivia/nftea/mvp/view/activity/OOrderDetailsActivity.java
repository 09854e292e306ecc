/*
 * Shows one order's details, which a presenter supplies, and sends the user's order actions on to
 * other screens. The launcher passes an OrderDetailInfo under "order_info". initView reads its
 * order id and asks the presenter for details, or finishes at once if the id is not positive.
 * getOrderDetailsSuccess fills the address, goods, prices and times, hands the response to the
 * menu view, and for status 3, 4 or 5 requests logistics, whose first entry
 * getOrderLogisticsSuccess shows. Menu callbacks read both the stored response and the launch
 * info, so they depend on the details having arrived.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.OrderDetailProductListAdapter;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.entity.order.OrderDetailInfo;
import com.evvivia.nftea.entity.response.CreateOrderResponse;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.mvp.contract.OOrderDetailsContract;
import com.evvivia.nftea.mvp.presenter.OOrderDetailsPresenter;
import com.evvivia.nftea.mvp.view.activity.after.AfterSaleTypeActivity;
import com.evvivia.nftea.util.Enums;
import com.evvivia.nftea.widget.OrderDetailsMenuView;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;

public class OOrderDetailsActivity extends BaseMvpActivity<OOrderDetailsPresenter> implements OOrderDetailsContract.View {


    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_order_countdown)
    TextView tvOrderCountdown;
    @BindView(R.id.order_logistics_info)
    RelativeLayout orderLogisticsInfo;
    @BindView(R.id.tv_product_goods_price)
    TextView tvProductGoodsPrice;
    @BindView(R.id.tv_product_freight)
    TextView tvProductFreight;
    @BindView(R.id.tv_product_discount)
    TextView tvProductDiscount;
    @BindView(R.id.tv_product_total)
    TextView tvProductTotal;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_send_time)
    TextView tvOrderSendTime;
    @BindView(R.id.tv_order_logistics_time)
    TextView tvOrderLogisticsTime;
    @BindView(R.id.tv_order_receive_time)
    TextView tvOrderReceiveTime;
    @BindView(R.id.orderDetailsMenuView)
    OrderDetailsMenuView orderDetailsMenuView;
    @BindView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;

    /**
     * Last details response, set in getOrderDetailsSuccess and read by the menu actions for goods,
     * order number, status, money and timeout.
     */
    private OrderDetailResponse orderDetailResponse;
    private OrderDetailProductListAdapter orderDetailProductListAdapter;
    /**
     * Launch info from the intent; its order id drives every detail, logistics and
     * logistics-screen request, and gpBack returns it with refresh flags.
     */
    private OrderDetailInfo orderDetailInfo;
    
    /**
     * Starts the screen from a fragment with request code 100, so the fragment's onActivityResult
     * receives what gpBack sets; a null info starts nothing. The activity argument only serves as
     * the intent's context.
     */
    public static void toThisActivity(Activity activity, Fragment fragment, OrderDetailInfo orderDetailInfo) {
    	if (orderDetailInfo != null) {
    		Intent intent = new Intent(activity, OOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("order_info", orderDetailInfo);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, 100);
    	}
    }
    
    /**
     * Same as the fragment variant, but the activity itself starts the screen and receives the
     * result.
     */
    public static void toThisActivity(Activity activity, OrderDetailInfo orderDetailInfo) {
    	if (orderDetailInfo != null) {
    		Intent intent = new Intent(activity, OOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("order_info", orderDetailInfo);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 100);
    	}
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oorder_details;
    }

    @Override
    public OOrderDetailsPresenter createPresenter() {
        return new OOrderDetailsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is attached before the detail request, so
        // getOrderDetailsSuccess can put the goods in it.
        orderDetailProductListAdapter = new OrderDetailProductListAdapter(this, new ArrayList<>(), R.layout.item_order_product_list);
        rvRecyclerView.setAdapter(orderDetailProductListAdapter);
        // Without extras no request is made and the screen stays open with empty views.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            OrderDetailInfo orderDetailInfo = bundle.getParcelable("order_info");
            this.orderDetailInfo = orderDetailInfo;
            // Missing info, or an id of 0 or less, closes the screen before any request.
            if (orderDetailInfo != null && orderDetailInfo.getOrderId() > 0) {
                mPresenter.getOrderDetail(orderDetailInfo.getOrderId());
            } else {
                finish();
            }
        }
        // The menu view reports countdown ticks, countdown end and action results through this
        // listener.
        orderDetailsMenuView.setOrderMenuOnClickListener(new OrderDetailsMenuView.OrderMenuOnClickListener() {
            @Override
            public void OrderPayCountdownNext(String[] times) {
                tvOrderCountdown.setVisibility(View.VISIBLE);
                tvOrderCountdown.setText(String.format("剩%s小时%s分%s秒自动关闭", times[1], times[2], times[3]));
            }

            @Override
            public void OrderPayCountdownComplete() {
                // When the payment countdown ends, the details are fetched again so the status and
                // menu reflect the order's new state.
                mPresenter.getOrderDetail(orderDetailInfo.getOrderId());
            }

            @Override
            public void OrderMenuAction(int menuAction, boolean option) {
                // For actions 2, 4, 6 and 8, option tells whether the menu view's operation
                // succeeded; only a successful cancel or delete leaves the screen, through gpBack
                // with action code 1 or 2.
                switch (menuAction) {
                    case 5:  //查看物流
                        LookLogisticsInfoActivity.toThisActivity(OOrderDetailsActivity.this, orderDetailInfo.getOrderId());
                        break;
                    case 4:  //提醒发货
                        if (option) {
                            toast("提醒成功！");
                        } else {
                            toast("提醒失败，稍后再试！");
                        }
                        break;
                    case 1:  //收藏商品
                        if (orderDetailResponse.getGoods() != null && orderDetailResponse.getGoods().size() > 0) {
                            orderDetailResponse.getGoods().get(0).getPicture();
                        }
                        break;
                    case 2:  //取消订单
                        if (option) {
                            toast("取消成功！");
                            gpBack(true, 1);
                        } else {
                            toast("取消失败，稍后再试！");
                        }
                        break;
                    case 8:  //删除订单
                        if (option) {
                            toast("删除成功！");
                            gpBack(true, 2);
                        } else {
                            toast("删除失败，稍后再试！");
                        }
                        break;
                    case 6:  //确认收货
                        if (option) {
                            toast("已确定！");
                        } else {
                            toast("确定失败，稍后再试！");
                        }
                        break;
                    case 7:  //申请售后
                        // Status 2 limits after-sale to refund only, and any other status allows
                        // all types; the order id is passed as text, so 42 becomes "42".
                        AfterSaleTypeActivity.toThisActivity(OOrderDetailsActivity.this, orderDetailResponse.getStatusCode() == 2 ? Enums.AfterSaleType.ONLY_REFUND : Enums.AfterSaleType.ALL, orderDetailInfo.getOrderId() + "");
                        break;
                    case 9:  //评价
                        Log.i("ORDER_MENU_ACTION", orderDetailResponse.getOrderNo());
                        OOrderCommentActivity.toThisActivity(OOrderDetailsActivity.this, orderDetailResponse.getOrderNo());
                        break;
                    case 3:  //支付
                        // Builds the payment input from the loaded order's number, money, id and
                        // timeout; the details screen then closes, so returning from payment does
                        // not land here.
                        CreateOrderResponse createOrderResponse = new CreateOrderResponse(orderDetailResponse.getOrderNo(), orderDetailResponse.getOrderMoney(), orderDetailResponse.getId(), orderDetailResponse.getTimeout());
                        OPayActivity.toThisActivity(OOrderDetailsActivity.this, createOrderResponse);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(view -> finish());
    }

    /**
     * Hides the loading indicator and shows the presenter's message; the views keep whatever they
     * showed before.
     */
    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
    }

    /**
     * Writes the refresh flag and action code into the launch info, returns it under "order_info"
     * with result code 100 and closes. A successful cancel, for example, sends refresh true and
     * action 1, so a caller that launched with request code 100 can update its list.
     */
    private void gpBack(boolean option, int action) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        orderDetailInfo.setRefresh(option);
        orderDetailInfo.setAction(action);
        bundle.putParcelable("order_info", orderDetailInfo);
        intent.putExtras(bundle);
        setResult(100, intent);
        finish();
    }

    //订单详情
    @Override
    public void getOrderDetailsSuccess(OrderDetailResponse orderDetailResponse) {
        OOrderDetailsActivity.this.orderDetailResponse = orderDetailResponse;
        tvOrderStatus.setText(orderDetailResponse.getStatusDesc());
        orderDetailsMenuView.setGoodsDetails(orderDetailResponse);
        // Name, phone and address all come from the response's address object, so it has to be
        // present in the response.
        tvUsername.setText(orderDetailResponse.getAddress().getName());
        tvPhone.setText(orderDetailResponse.getAddress().getPhone());
        // The two parts are joined with no separator: "X Road" and "No. 5" show as "X RoadNo. 5".
        tvAddress.setText(orderDetailResponse.getAddress().getAddr() + orderDetailResponse.getAddress().getAddrDetail());
        orderDetailProductListAdapter.setData(orderDetailResponse.getGoods());
        // Amounts are shown as returned, with a ¥ prefix; the discount line adds a minus sign, so
        // a discount of 3 shows as "-¥3".
        tvProductGoodsPrice.setText("¥" + orderDetailResponse.getGoodsMoney());
        tvProductFreight.setText("¥" + orderDetailResponse.getPostage());
        tvProductDiscount.setText("-¥" + orderDetailResponse.getDiscountMoney());
        tvProductTotal.setText("¥" + orderDetailResponse.getOrderMoney());
        tvOrderNumber.setText(orderDetailResponse.getOrderNo());
        tvOrderRemark.setText(orderDetailResponse.getBuyerRemark());
        tvOrderCreateTime.setText(orderDetailResponse.getCreateTime());
        tvOrderPayTime.setText(orderDetailResponse.getPayTime());
        tvOrderSendTime.setText(orderDetailResponse.getSendTime());
        tvOrderLogisticsTime.setText(orderDetailResponse.getLogisticsTime());
        tvOrderReceiveTime.setText(orderDetailResponse.getReceiveTime());
        // Only shipped (3), awaiting review (4) and finished (5) orders request logistics and show
        // the logistics row; for any other status the row keeps the visibility set in the layout.
        switch (orderDetailResponse.getStatusCode()) {
            case 3: //已发货
                mPresenter.getOrderDetailLogistics(orderDetailInfo.getOrderId());
                orderLogisticsInfo.setVisibility(View.VISIBLE);
                break;
            case 4://待评价
            case 5://完成
                mPresenter.getOrderDetailLogistics(orderDetailInfo.getOrderId());
                orderLogisticsInfo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    //物流信息
    @Override
    public void getOrderLogisticsSuccess(LogisticsProgressResult logisticsProgressResult) {
        // Only the first entry's text and time are shown; a null result, null list or empty list
        // shows a placeholder saying there is no third-party logistics info and blanks the time.
        if (logisticsProgressResult != null && logisticsProgressResult.getData() != null && logisticsProgressResult.getData().size() > 0) {
            tvLogistics.setText(logisticsProgressResult.getData().get(0).getContext());
            tvLogisticsTime.setText(logisticsProgressResult.getData().get(0).getTime());
        }else {
            tvLogistics.setText("暂无第三方物流信息！");
            tvLogisticsTime.setText("");
        }
    }

    @OnClick(R.id.order_logistics_info)
    public void onViewClicked() {
        // Opens the full logistics screen for the same order id as menu action 5 does.
        LookLogisticsInfoActivity.toThisActivity(OOrderDetailsActivity.this, orderDetailInfo.getOrderId());
    }
}
