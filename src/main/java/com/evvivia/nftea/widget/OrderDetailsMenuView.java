/*
 * Shows an order's bottom action bar. It inflates a row of buttons, reveals the ones that fit the
 * order's status code, and turns taps into listener callbacks or order requests. setGoodsDetails,
 * or setGoodsSimple, which builds a minimal detail from a list item, stores the order and picks
 * the visible buttons. onViewClicked then uses the stored id for the remind, confirm, delete and
 * cancel requests; all but remind first pass through a PromptDialog confirmation. For status 1, a
 * one-second RxJava countdown toward the order's timeout reports each tick and the expiry to the
 * listener, and that observer is disposed when a new order is set or the view is detached.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.R;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.entity.response.OrderListResponse;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.util.BaseUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 订单操作底部菜单
 */
public class OrderDetailsMenuView extends LinearLayout {

    /**
     * ButterKnife binds these in init from the inflated bar. setGoodsDetails shows or hides each
     * one, and all nine share the onViewClicked handler.
     */
    @BindView(R.id.tv_waiter)
    TextView tvWaiter;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_remind_ship)
    TextView tvRemindShip;
    @BindView(R.id.tv_lock_logistics)
    TextView tvLockLogistics;
    @BindView(R.id.tv_confirm_receipt)
    TextView tvConfirmReceipt;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_comment_order)
    TextView tvCommentOrder;

    /**
     * Receives every action result and countdown tick. For a pending-payment order it must be set
     * before setGoodsDetails, because the countdown is only started while this is non-null.
     */
    private OrderMenuOnClickListener orderMenuOnClickListener;

    /**
     * Last order passed to setGoodsDetails. The request handlers read its id, so setGoodsDetails
     * must run before those buttons are tapped.
     */
    private OrderDetailResponse orderDetail;

    private Context mContext;
    /**
     * Countdown observer for the current pending-payment order, kept so it can be disposed when
     * another order is shown or the view is detached. It is not reset to null after disposal.
     */
    private DisposableObserver<Long> mDisposable;

    /**
     * Each constructor forwards to the matching LinearLayout constructor and then inflates and
     * binds through init, so the bar works whether it is built in code or from XML.
     */
    public OrderDetailsMenuView(Context context) {
        super(context);
        init(context);
    }

    public OrderDetailsMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderDetailsMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OrderDetailsMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the bar's children to it. Binding must follow
        // so the TextView fields exist before setGoodsDetails touches them.
        View view = inflater.inflate(R.layout.inc_order_bottom_bar, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Copies status, timeout, id and order number from a list item, the detail fields this view
     * reads, then reuses setGoodsDetails.
     */
    public void setGoodsSimple(OrderListResponse orderListResponse) {
        OrderDetailResponse orderDetailResponse = new OrderDetailResponse();
        orderDetailResponse.setStatusCode(orderListResponse.getStatusCode());
        orderDetailResponse.setTimeout(orderListResponse.getTimeout());
        orderDetailResponse.setId(orderListResponse.getId());
        orderDetailResponse.setOrderNo(orderListResponse.getOrderNo());
        setGoodsDetails(orderDetailResponse);
    }

    public void setGoodsDetails(OrderDetailResponse response) {
        orderDetail = response;

        // 停止上一个订单的倒计时
        if (null != mDisposable) {
            mDisposable.dispose();
        }

        // Every button is hidden first so each case only turns on its own set. A status code with
        // no case leaves the bar empty.
        tvCancelOrder.setVisibility(GONE);
        tvWaiter.setVisibility(GONE);
        tvGoPay.setVisibility(GONE);
        tvRemindShip.setVisibility(GONE);
        tvLockLogistics.setVisibility(GONE);
        tvCommentOrder.setVisibility(GONE);
        tvAfterSale.setVisibility(GONE);
        tvDeleteOrder.setVisibility(GONE);
        tvConfirmReceipt.setVisibility(GONE);

        switch (response.getStatusCode()) {
            case 1:
                // 待付款
                tvCancelOrder.setVisibility(VISIBLE);
                tvWaiter.setVisibility(VISIBLE);
                tvGoPay.setVisibility(VISIBLE);
                // The countdown only runs when a listener is present, since its ticks have nowhere
                // else to go.
                if (null != orderMenuOnClickListener) {
                    mDisposable = new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            // The timeout is compared as epoch milliseconds against the clock on
                            // every tick. Example: with a timeout 90000 ms ahead, the ticks at 0
                            // s, 1 s, 2 s and so on each send the remaining time, and the first
                            // tick at or past the deadline takes the else branch.
                            if (response.getTimeout() > System.currentTimeMillis()) {
                                String[] timeDifference = BaseUtils.getTimeDifference(response.getTimeout(),
                                        System.currentTimeMillis());
                                orderMenuOnClickListener.OrderPayCountdownNext(timeDifference);
                            } else {
                                if (null != mDisposable) {
                                    // Disposing ends the interval subscription, so the completion
                                    // callback follows the expiring tick and is not repeated on
                                    // later ticks.
                                    mDisposable.dispose();
                                    orderMenuOnClickListener.OrderPayCountdownComplete();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    };
                    // Emits immediately and then once a second. observeOn delivers each tick on
                    // the main thread, so the listener can update views directly.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mDisposable);
                }
                break;
            case 2:
                // 待发货
                tvAfterSale.setVisibility(VISIBLE);
                tvAfterSale.setText("申请售后");
                tvWaiter.setVisibility(VISIBLE);
                tvRemindShip.setVisibility(VISIBLE);
                break;
            case 3:
                // 待收货
                tvWaiter.setVisibility(VISIBLE);
                tvAfterSale.setVisibility(VISIBLE);
                tvLockLogistics.setVisibility(VISIBLE);
                tvConfirmReceipt.setVisibility(VISIBLE);
                break;
            case 4:
                // 已完成
                tvWaiter.setVisibility(VISIBLE);
                tvCommentOrder.setVisibility(VISIBLE);
                tvAfterSale.setVisibility(VISIBLE);
                tvWaiter.setVisibility(VISIBLE);
                tvAfterSale.setVisibility(VISIBLE);
                break;
            // Cases 6 and 9 show only the delete button. Case 5 keeps the customer-service and
            // after-sale pair without the review or receipt buttons.
            case 6:
                tvDeleteOrder.setVisibility(VISIBLE);
                break;
            case 5:
                tvWaiter.setVisibility(VISIBLE);
                tvAfterSale.setVisibility(VISIBLE);
                break;
            case 9:
                tvDeleteOrder.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    public OrderMenuOnClickListener getOrderMenuOnClickListener() {
        return orderMenuOnClickListener;
    }

    public void setOrderMenuOnClickListener(OrderMenuOnClickListener orderMenuOnClickListener) {
        this.orderMenuOnClickListener = orderMenuOnClickListener;
    }

    /**
     * Taps on all nine buttons arrive here. OrderMenuAction types are 1 service, 2 cancel, 3 pay,
     * 4 remind, 5 logistics, 6 confirm receipt, 7 after-sale, 8 delete and 9 comment. Types 2, 4,
     * 6 and 8 are sent only after a server call, with its outcome as the flag; the others are
     * always reported as true.
     */
    @OnClick({R.id.tv_waiter, R.id.tv_cancel_order, R.id.tv_go_pay, R.id.tv_remind_ship,
            R.id.tv_lock_logistics, R.id.tv_confirm_receipt, R.id.tv_after_sale, R.id.tv_delete_order
            , R.id.tv_comment_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_waiter:
                // 客服
                if (null != orderMenuOnClickListener) {
                    orderMenuOnClickListener.OrderMenuAction(1, true);
                }
                break;
            case R.id.tv_cancel_order:
                // 取消订单
                showCancelOrderDialog();
                break;
            case R.id.tv_go_pay:
                // 去付款
                if (null != orderMenuOnClickListener) {
                    orderMenuOnClickListener.OrderMenuAction(3, true);
                }
                break;
            // Sends the reminder at once with no confirmation dialog. The result returns on the
            // main thread: success reports type 4 as true, and failure toasts the server message
            // and reports it as false.
            case R.id.tv_remind_ship:
                // 提醒发货
                Http.get().apiService(IOrderApi.class)
                        .shipmentRemind(orderDetail.getId())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver1() {
                            @Override
                            protected void success(HttpResult result) {
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(4, true);
                                }
                            }

                            @Override
                            protected void error(String code, String message) {
                                BaseUtils.showToast(message);
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(4, false);
                                }
                            }
                        });
                break;
            case R.id.tv_lock_logistics:
                // 查看物流
                if (null != orderMenuOnClickListener) {
                    orderMenuOnClickListener.OrderMenuAction(5, true);
                }
                break;
            case R.id.tv_confirm_receipt:
                // 确认收货
                showConfirmOrderDialog();
                break;
            case R.id.tv_after_sale:
                // 申请售后
                if (null != orderMenuOnClickListener) {
                    orderMenuOnClickListener.OrderMenuAction(7, true);
                }
                break;
            case R.id.tv_delete_order:
                // 删除订单
                showDeleteOrderDialog();
                break;
            case R.id.tv_comment_order:
                // 去评论
                if (null != orderMenuOnClickListener) {
                    orderMenuOnClickListener.OrderMenuAction(9, true);
                }
                break;
        }
    }

    /**
     * Asks for confirmation first. The left button only closes the dialog; the right one closes it
     * and then posts confirmOrder with the stored order id. The outcome reaches the listener as
     * type 6, and the server message is toasted on failure.
     */
    private void showConfirmOrderDialog() {
        PromptDialog dialog = new PromptDialog(getContext());
        dialog.setTitle("如确定已收到货，请确认收货，如未收到货，请谨慎确认");
        dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
                Http.get().apiService(IOrderApi.class)
                        .confirmOrder(orderDetail.getId())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver1() {
                            @Override
                            protected void success(HttpResult result) {
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(6, true);
                                }
                            }

                            @Override
                            protected void error(String code, String message) {
                                BaseUtils.showToast(message);
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(6, false);
                                }
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * Follows the same confirm-then-request pattern as the receipt dialog, calling deleteOrder and
     * reporting type 8.
     */
    private void showDeleteOrderDialog() {
        PromptDialog dialog = new PromptDialog(getContext());
        dialog.setTitle("确定删除该订单？");
        dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
                Http.get().apiService(IOrderApi.class)
                        .deleteOrder(orderDetail.getId())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver1() {
                            @Override
                            protected void success(HttpResult result) {
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(8, true);
                                }
                            }

                            @Override
                            protected void error(String code, String message) {
                                BaseUtils.showToast(message);
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(8, false);
                                }
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * Follows the same pattern with cancelOrder for the stored id, reporting type 2.
     */
    private void showCancelOrderDialog() {
        PromptDialog dialog = new PromptDialog(getContext());
        dialog.setTitle("确定取消该订单？");
        dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
                Http.get().apiService(IOrderApi.class)
                        .cancelOrder(orderDetail.getId(), "")
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver1() {
                            @Override
                            protected void success(HttpResult result) {
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(2, true);
                                }
                            }

                            @Override
                            protected void error(String code, String message) {
                                BaseUtils.showToast(message);
                                if (null != orderMenuOnClickListener) {
                                    orderMenuOnClickListener.OrderMenuAction(2, false);
                                }
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * Stops the countdown when the view leaves the window, so the listener gets no further ticks
     * for a bar that is no longer shown.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }

    /**
     * Implemented by the host screen. Every callback arrives on the main thread, and the countdown
     * pair fires only for status-1 orders.
     */
    public interface OrderMenuOnClickListener {

        /**
         * 操作
         *
         * @param type 操作类型
         */
        void OrderMenuAction(int type, boolean isSuccess);

        /**
         * Called once a second with the array from BaseUtils.getTimeDifference while the timeout
         * is still ahead.
         */
        void OrderPayCountdownNext(String[] times);

        /**
         * Called once the timeout has passed; the countdown observer is already disposed when this
         * runs.
         */
        void OrderPayCountdownComplete();
    }
}
