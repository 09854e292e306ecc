/*
 * Shows the order confirmation screen, which receives a FillOrderResponse as JSON in the
 * "fill_order" extra. initView parses it, and initData fills the product list, the price fields,
 * the address card and the list of coupons whose threshold the total reaches. Choosing a coupon in
 * OrderCouponDialog sets couponId and recomputes the shown totals. Choosing an address opens
 * AShippingAddressActivity; a result with code 100 replaces the address, clears the coupon and
 * reruns initData. Submitting sends the address id, couponId, remark and temp order number to the
 * presenter's createOrder, and createOrderSuccess opens OPayActivity and closes this screen.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.OrderProductListAdapter;
import com.evvivia.nftea.dialog.OrderCouponDialog;
import com.evvivia.nftea.entity.response.CreateOrderResponse;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.UserAddressResponse;
import com.evvivia.nftea.mvp.contract.OOrderSettlementContract;
import com.evvivia.nftea.mvp.presenter.OOrderSettlementPresenter;

import java.util.ArrayList;
import java.util.List;

public class OOrderSettlementActivity extends BaseMvpActivity<OOrderSettlementPresenter> implements OOrderSettlementContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.postage)
    TextView postage;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.addAddressView)
    CardView addAddressView;
    @BindView(R.id.selectAddressView)
    CardView selectAddressView;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.subtotalPrice)
    TextView subtotalPrice;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    /**
     * Coupon id sent with createOrder; null means no coupon. It is null on opening, after a
     * non-positive id is chosen and after every address result.
     */
    private Integer couponId;

    private OrderProductListAdapter orderProductListAdapter;
    private FillOrderResponse fillOrderResponse;
    /**
     * Coupons whose limit the total reaches, followed by a "no coupon" entry with id -1. It is
     * null when the response has no discounts, and empty when discounts exist but none qualify.
     */
    private List<FillOrderResponse.DiscountsItem> newDiscountsItems;
    private OOrderSettlementActivity self = this;

    private Integer orderType = 0;

    @Override
    public OOrderSettlementPresenter createPresenter() {
        return new OOrderSettlementPresenter();
    }

    @Override
    public void failure(String errorMsg) {
        dismissLoading();
        toast(errorMsg);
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
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(self);
        rvRecyclerView.setLayoutManager(layoutManager);
        orderProductListAdapter = new OrderProductListAdapter(self, new ArrayList<>(), R.layout.item_order_product_list);
        rvRecyclerView.setAdapter(orderProductListAdapter);
        Intent intent = getIntent();
        String fillOrder = intent.getStringExtra("fill_order");
        orderType = intent.getIntExtra("order_type", 0);
        try {
            // A parse failure is caught and printed, leaving fillOrderResponse null, and a missing
            // extra also makes Gson return null; either way initData fills nothing.
            fillOrderResponse = new Gson().fromJson(fillOrder, FillOrderResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (fillOrderResponse != null) {
            orderProductListAdapter.setData(fillOrderResponse.getGoods());
            // Before any coupon is chosen, both the total and the subtotal show getTotalPrice,
            // with a currency sign in front.
            goodsPrice.setText("¥" + fillOrderResponse.getGoodsPrice());
            postage.setText("¥" + fillOrderResponse.getPostage());
            totalPrice.setText("¥" + fillOrderResponse.getTotalPrice());
            subtotalPrice.setText("¥" + fillOrderResponse.getTotalPrice());
            discountPrice.setText("¥" + fillOrderResponse.getDiscountPrice());

            // Exactly one of the two address cards is visible: the filled card when an address
            // exists, otherwise the add-address card.
            if (fillOrderResponse.getAddress() != null) {
                addAddressView.setVisibility(View.GONE);
                selectAddressView.setVisibility(View.VISIBLE);
                tvUsername.setText(fillOrderResponse.getAddress().getName());
                tvPhone.setText(fillOrderResponse.getAddress().getPhone());
                // The region and the detail address are joined with no separator.
                tvAddress.setText(fillOrderResponse.getAddress().getAddress() + fillOrderResponse.getAddress().getDetailAddress());
            } else {
                addAddressView.setVisibility(View.VISIBLE);
                selectAddressView.setVisibility(View.GONE);
            }

            if (fillOrderResponse.getDiscounts() != null && fillOrderResponse.getDiscounts().size() > 0) {
                newDiscountsItems = new ArrayList<>();
                for (FillOrderResponse.DiscountsItem discountsItem : fillOrderResponse.getDiscounts()) {
                    // compareTo returns -1 only when the total is below the coupon's limit, so a
                    // coupon is kept when the total is at or above it; e.g. a total of 120 keeps a
                    // limit-100 coupon and drops a limit-150 one.
                    int compareTo = fillOrderResponse.getTotalPrice().compareTo(discountsItem.getLimitAmount());
                    if (compareTo > -1) {
                        newDiscountsItems.add(discountsItem);
                    }
                }

                // The "no coupon" entry is added only when at least one coupon qualifies, and the
                // count shown leaves it out; e.g. two eligible coupons give a list of size 3 and a
                // shown count of 2.
                if (newDiscountsItems.size() > 0) {
                    FillOrderResponse.DiscountsItem discountsItem = new FillOrderResponse.DiscountsItem();
                    discountsItem.setId(-1);
                    discountsItem.setTitle("不使用优惠");
                    newDiscountsItems.add(discountsItem);
                    tvCouponAmount.setText(String.format("有%s优惠券可用", (newDiscountsItems.size() - 1)));
                }
            }
        }
    }

    @OnClick(R.id.rl_use_coupon_layout)
    public void showCouponDialog() {
        // The dialog opens only when at least one real coupon qualified, since the list is
        // otherwise null or empty.
        if (newDiscountsItems != null && newDiscountsItems.size() > 0) {
            OrderCouponDialog orderCouponDialog = new OrderCouponDialog(self);
            orderCouponDialog.setCouponList(newDiscountsItems);
            orderCouponDialog.setOrderCouponDialogIf(new OrderCouponDialog.OrderCouponDialogIf() {
                @Override
                public void selectCouponId(FillOrderResponse.DiscountsItem id) {
                    if (id != null) {
                        // A positive id is a real coupon, and the new total is totalPrice minus
                        // discountAmount; e.g. 120 with a 20 coupon shows ¥100 in both the total
                        // and the subtotal, and the discount is shown as -¥20.
                        if (id.getId() > 0) {
                            couponId = id.getId();
                            discountPrice.setText("-¥" + id.getDiscountAmount());
                            totalPrice.setText("¥" + fillOrderResponse.getTotalPrice().subtract(id.getDiscountAmount()));
                            subtotalPrice.setText("¥" + fillOrderResponse.getTotalPrice().subtract(id.getDiscountAmount()));
                            tvCouponAmount.setText(String.format("省%s元：%s-%s优惠券",
                                    id.getDiscountAmount(), id.getLimitAmount(), id.getDiscountAmount()));
                        } else {
                            // Any non-positive id clears the coupon and restores the original
                            // prices; id -1 shows its own title, and other ids show the available
                            // count again.
                            couponId = null;
                            if (id.getId() == -1) {
                                tvCouponAmount.setText(id.getTitle());
                            } else {
                                tvCouponAmount.setText(String.format("有%s优惠券可用", (newDiscountsItems.size() - 1)));
                            }
                            totalPrice.setText("¥" + fillOrderResponse.getTotalPrice());
                            subtotalPrice.setText("¥" + fillOrderResponse.getTotalPrice());
                            discountPrice.setText("¥" + fillOrderResponse.getDiscountPrice());
                        }
                    }
                }
            });
            if (orderCouponDialog.isShowing()) {
                orderCouponDialog.dismiss();
            } else {
                orderCouponDialog.show();
            }
        }
    }

    @OnClick(R.id.btn_submit_order)
    public void gotoPayView() {
        // An address is required before an order is created. The loading indicator shown here is
        // dismissed by createOrderSuccess or failure.
        if (fillOrderResponse.getAddress() == null) {
            toast("你还没有选择收货地址哦！");
        } else {
            showLoading();
            mPresenter.createOrder(fillOrderResponse.getAddress().getId(), couponId,
                    etRemark.getText().toString(), fillOrderResponse.getTempOrderNo());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oorder_settlement;
    }

    /**
     * The response travels as a JSON string, which initView turns back into a FillOrderResponse
     * with Gson.
     */
    public static void toOOrderSettlementActivity(Activity activity, FillOrderResponse fillOrderResponse, int orderType) {
        Intent intentPutOrder = new Intent();
        intentPutOrder.setClass(activity, OOrderSettlementActivity.class);
        intentPutOrder.putExtra("order_type", orderType);
        intentPutOrder.putExtra("fill_order", new Gson().toJson(fillOrderResponse));
        activity.startActivity(intentPutOrder);
    }

    @OnClick({R.id.addAddressView, R.id.selectAddressView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addAddressView:
            case R.id.selectAddressView:
                // Both address cards open the address screen with argument 1; the chosen address
                // comes back through onActivityResult.
                AShippingAddressActivity.toThisActivity(this, 1);
                break;
        }
    }

    @Override
    public void createOrderSuccess(CreateOrderResponse createOrderResponse) {
        dismissLoading();
        if (createOrderResponse != null) {
            // Finishing here removes the settlement screen from the back stack once the payment
            // screen has opened.
            OPayActivity.toThisActivity(this, createOrderResponse);
            finish();
        } else {
            toast("支付失败，稍后重试！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 is the only one handled here. A returned address replaces the
        // current one, and an address count of 0 clears it; otherwise the current address is kept.
        if (resultCode == 100) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                UserAddressResponse userAddressResponse = bundle.getParcelable("select_address");
                int address_size = bundle.getInt("address_size", 0);
                if (userAddressResponse != null) {
                    fillOrderResponse.setAddress(userAddressResponse);
                } else if (address_size == 0) {
                    fillOrderResponse.setAddress(null);
                }
                // The coupon is cleared and initData reruns, so the prices, the address card and
                // the eligible coupon list are redrawn from fillOrderResponse.
                couponId = null;
                initData();
            }
        }
    }
}
