/*
 * Shows one shop order. The order number arrives as the "orderSn" intent extra and initView stores
 * it. initData then shows a loading indicator and asks the presenter for that order's details. The
 * presenter answers through the contract callbacks: getOrderDetailSuccess fills the status, goods
 * and order views from the returned bean and keeps the amount for payment, and complete hides the
 * loader. Click listeners go back, copy the order number or transaction hash to the clipboard,
 * open the payment screen for this order, or open the address list. The orderSn and orderAmount
 * fields are the state shared between the data callback and the click handlers.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTOrderDetailBean;
import com.evvivia.nftea.mvp.contract.shop.NFTOrderDetailContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTOrderDetailPresenter;

public class NFTOrderDetailActivity extends BaseMvpActivity<NFTOrderDetailPresenter> implements NFTOrderDetailContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack; //返回

    @BindView(R.id.txt_copy)
    TextView txtCopy; //复制单号

    @BindView(R.id.txt_order_no)
    TextView txtOrderNo; //订单编号

    @BindView(R.id.txt_close_time)
    TextView txtCloseTime; //订单关闭时间

    @BindView(R.id.txt_status)
    TextView txtStatus; //订单状态

    @BindView(R.id.order_status_img)
    ImageView orderStatusImg; //订单状态显示图片

    @BindView(R.id.txt_username)
    TextView txtUsername;

    @BindView(R.id.txt_phonenumber)
    TextView txtPhonenumber;

    @BindView(R.id.txt_receive_address)
    TextView txtReceiveAddress; //收货地址

    @BindView(R.id.txt_send_type)
    TextView txtSendType;

    @BindView(R.id.txt_send_time)
    TextView txtSendTime;

    @BindView(R.id.txt_count)
    TextView txtCount;

    @BindView(R.id.txt_goods_name)
    TextView txtGoodsName;

    @BindView(R.id.txt_price)
    TextView txtPrice;

    /**
     * Bound to the view with id txt_order_time; getOrderDetailSuccess writes the order's create
     * date here.
     */
    @BindView(R.id.txt_order_time)
    TextView txtCreateTime;

    @BindView(R.id.txt_pay_type)
    TextView txtPayType;

    @BindView(R.id.txt_amount)
    TextView txtAmount; //实付金额

    @BindView(R.id.img_change_address)
    ImageView imgChangeAddress; //切换地址

    @BindView(R.id.img_goods)
    ImageView imgGoods; //商品照片

    @BindView(R.id.img_copy_hash)
    ImageView imgCopy;

    @BindView(R.id.txt_hash)
    TextView txtHash;

    @BindView(R.id.payment_layout)
    LinearLayout paymentLayout;

    @BindView(R.id.txt_pay)
    TextView txtBuy; //前往支付

    /**
     * Read from the launching intent in initView, then used both for the detail request and as the
     * extra passed to the payment screen.
     */
    private String orderSn; //订单号
    /**
     * Null until getOrderDetailSuccess stores the bean's amount, so a pay tap before the response
     * arrives passes a null "orderAmount" extra.
     */
    private String orderAmount; //订单金额

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Null if the caller set no "orderSn" extra; the value is passed on unchanged to the
        // presenter request and the payment intent.
        orderSn = getIntent().getStringExtra("orderSn");
        // A white status bar with dark icons, so the icons stay readable on the light background.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        // The loader shown here stays up until complete() dismisses it. This call depends on
        // orderSn having been set in initView first.
        showLoading();
        mPresenter.getOrderDetail(orderSn);
    }

    @Override
    public void initListener() {
        super.initListener();
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NFTOrderDetailActivity.this, NFTPayActivity.class);
                // The "order" type plus orderSn and orderAmount tell NFTPayActivity which existing
                // order to pay.
                intent.putExtra("type", "order");
                intent.putExtra("orderSn", orderSn);
                intent.putExtra("orderAmount", orderAmount);
                startActivity(intent);
            }
        });

        txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text currently shown, so before the detail arrives it copies whatever
                // text the layout gives txtOrderNo.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("content", txtOrderNo.getText());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(NFTOrderDetailActivity.this, "复制成功！", Toast.LENGTH_LONG).show();
            }
        });

        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // For an order in the granting state, the hash view holds the placeholder text, so
                // that text is what gets copied.
                ClipData mClipData = ClipData.newPlainText("content", txtHash.getText());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(NFTOrderDetailActivity.this, "复制成功！", Toast.LENGTH_LONG).show();
            }
        });

        imgChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NFTOrderDetailActivity.this, NFTAddressListActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public NFTOrderDetailPresenter createPresenter() {
        return new NFTOrderDetailPresenter();
    }

    @Override
    public void getOrderDetailSuccess(NFTOrderDetailBean bean){
        // Status strings are compared with enum constant names, so the server value must match
        // unpaid, granting and the rest exactly, case included. Only the unpaid branch makes the
        // payment bar visible, and no branch hides it. A status outside these five leaves the icon
        // and hash as the layout sets them.
        if(bean.getStatus().equals(NFTOrderDetailBean.Status.unpaid.name())) {
            orderStatusImg.setImageResource(R.drawable.icon_wait_pay_white);
            paymentLayout.setVisibility(View.VISIBLE);
        }else if(bean.getStatus().equals(NFTOrderDetailBean.Status.granting.name())){
            orderStatusImg.setImageResource(R.drawable.icon_doing_white);
            // No transaction id exists yet while granting, so a placeholder meaning "granting in
            // progress" is shown instead.
            txtHash.setText("授予中...");
        }else if(bean.getStatus().equals(NFTOrderDetailBean.Status.granted.name())){
            orderStatusImg.setImageResource(R.drawable.icon_complete_white);
            txtHash.setText(bean.getTxId());
        }else if(bean.getStatus().equals(NFTOrderDetailBean.Status.completed.name())){
            orderStatusImg.setImageResource(R.drawable.icon_complete_white);
            txtHash.setText(bean.getTxId());
        }else if(bean.getStatus().equals(NFTOrderDetailBean.Status.destroyed.name())){
            orderStatusImg.setImageResource(R.drawable.icon_tihuo_white);
            txtHash.setText(bean.getTxId());
        }

        // Only the first item is displayed; get(0) throws if the order has no items.
        Glide.with(this).load(bean.getItems().get(0).getImage()).into(imgGoods);
        txtCloseTime.setText(bean.getExpired());
        txtStatus.setText(bean.getStatusName());
        txtGoodsName.setText(bean.getItems().get(0).getName());
        // Price and total get a yuan sign prefix and quantity gets an X prefix; for example, a
        // quantity of 2 shows "X2".
        txtPrice.setText("￥" + bean.getItems().get(0).getPrice());
        txtCount.setText("X" + bean.getItems().get(0).getQuantity());
        txtOrderNo.setText(bean.getSn());
        txtCreateTime.setText(bean.getCreateDate());
        txtPayType.setText(bean.getPayMethodName());
        txtAmount.setText("￥" + bean.getTotalAmount());
        // The pay button forwards this getAmount value, while txtAmount shows getTotalAmount.
        orderAmount = bean.getAmount();
    }

    @Override
    public void getOrderDetailFail(String error){

    }

    @Override
    public void complete(){
        // Ends the loading state started in initData.
        dismissLoading();
    }

    @Override
    public void error(String msg){

    }

    @Override
    public void failure(String msg){

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
