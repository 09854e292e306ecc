/*
 * Horizontal bar of purchase buttons for a goods detail page. init inflates the layout into this
 * view and wires each button to an action code. setGoodsDetails picks the visible buttons from the
 * goods type, and clicks reach the registered callback. Every constructor runs init, so the button
 * fields exist before setGoodsDetails uses them.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;

/**
 * Buy buttons of the goods detail: type 1 加入购物车 + 立即购买, type 2 立即抢购, type 3 拼团 + 发起拼团,
 * each group button labelled with the price its order is charged.
 */
public class GoodsDetailsBottomView extends LinearLayout {

    private TextView tvAddCart;
    private TextView tvBuyNow;
    private TextView tvJoinGroup;
    private TextView tvOpenGroup;
    private GoodsDetailsBottomViewIf goodsDetailsBottomViewIf;

    public GoodsDetailsBottomView(Context context) {
        super(context);
        init(context);
    }

    public GoodsDetailsBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsDetailsBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GoodsDetailsBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_goods_details_bottom_view, this);
        tvAddCart = findViewById(R.id.tv_add_cart);
        tvBuyNow = findViewById(R.id.tv_buy_now);
        tvJoinGroup = findViewById(R.id.tv_join_group);
        tvOpenGroup = findViewById(R.id.tv_open_group);
        // Codes passed to the callback: add to cart 4, buy now 5, join group 7, open group 6.
        tvAddCart.setOnClickListener(v -> onAction(4));
        tvBuyNow.setOnClickListener(v -> onAction(5));
        tvJoinGroup.setOnClickListener(v -> onAction(7));
        tvOpenGroup.setOnClickListener(v -> onAction(6));
    }

    private void onAction(int action) {
        // Without a registered callback, clicks are ignored.
        if (goodsDetailsBottomViewIf != null) {
            goodsDetailsBottomViewIf.GoodsDetailsBottomOnClick(action);
        }
    }

    public void setGoodsDetailsBottomViewIf(GoodsDetailsBottomViewIf goodsDetailsBottomViewIf) {
        this.goodsDetailsBottomViewIf = goodsDetailsBottomViewIf;
    }

    public void setGoodsDetails(GoodsDetailResponse goodsDetails) {
        // A null response leaves the buttons as they are.
        if (goodsDetails == null) {
            return;
        }
        int type = goodsDetails.getType();
        // Type 1 shows add-to-cart and buy-now, type 2 shows only buy-now relabelled "立即抢购", and
        // type 3 shows only the two group buttons. Any other type shows buy-now alone.
        tvAddCart.setVisibility(type == 1 ? VISIBLE : GONE);
        tvBuyNow.setVisibility(type == 3 ? GONE : VISIBLE);
        tvBuyNow.setText(type == 2 ? "立即抢购" : "立即购买");
        tvJoinGroup.setVisibility(type == 3 ? VISIBLE : GONE);
        // Group labels are set for every type, even while the buttons are hidden; a price of 29.9
        // gives "¥29.9" over "拼团".
        tvJoinGroup.setText(String.format("¥%s\n拼团", goodsDetails.getActivityPrice()));
        tvOpenGroup.setVisibility(type == 3 ? VISIBLE : GONE);
        tvOpenGroup.setText(String.format("¥%s\n发起拼团", goodsDetails.getActivityPrice()));
    }

    public interface GoodsDetailsBottomViewIf {
        void GoodsDetailsBottomOnClick(int action);
    }
}
