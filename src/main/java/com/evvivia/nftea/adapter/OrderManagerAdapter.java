/*
 * Renders each order as a row with its number, status, item count and total, a nested list of its
 * goods, and an OrderDetailsMenuView whose actions come back here. convert binds the shared
 * orderDetailsMenuView field to the current row through ButterKnife, fills the text, and builds a
 * fresh inner goods adapter. It then wires the menu listener. Some successful actions call
 * refreshData, which forwards to the AdapterIf the owner set. Other actions open another activity
 * using ids from the row's item. No reload happens until setAdapterIf has been called.
 */
package com.evvivia.nftea.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.ToastUtil;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.CreateOrderResponse;
import com.evvivia.nftea.entity.response.OrderListResponse;
import com.evvivia.nftea.mvp.view.activity.LookLogisticsInfoActivity;
import com.evvivia.nftea.mvp.view.activity.OOrderCommentActivity;
import com.evvivia.nftea.mvp.view.activity.OPayActivity;
import com.evvivia.nftea.mvp.view.activity.after.AfterSaleTypeActivity;
import com.evvivia.nftea.util.Enums;
import com.evvivia.nftea.widget.OrderDetailsMenuView;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerAdapter extends GoAdapter<OrderListResponse> {

    /**
     * Callback supplied by the owner through setAdapterIf; it stays null until set, and
     * refreshData does nothing while it is null.
     */
    private AdapterIf adapterIf;

    public OrderManagerAdapter(Context context, List<OrderListResponse> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Filled by ButterKnife.bind in convert from the row being bound, so it points at the menu
     * view of the most recently bound row and is used only within that same convert call.
     */
    @BindView(R.id.orderDetailsMenuView)
    OrderDetailsMenuView orderDetailsMenuView;

    @Override
    public void convert(GoViewHolder holder, OrderListResponse item, int position) {
        // Must run before orderDetailsMenuView is used below, because the field is reassigned to
        // this row's view on every bind.
        ButterKnife.bind(this, holder.itemView);
        // Values are prefixed in place: order number X shows as 订单号：X, and goods amount 3 shows as
        // 共3件商品.
        holder.setText(R.id.tv_order_number, "订单号：" + item.getOrderNo())
                .setText(R.id.tv_order_status, item.getStatusDesc())
                .setText(R.id.tv_order_amount, String.format("共%s件商品", item.getGoodsAmount()))
                .setText(R.id.tv_order_total, "￥" + item.getOrderMoney());

        RecyclerView recyclerView = holder.getView(R.id.rv_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter and layout manager are made on each bind, so a recycled row never
        // keeps the goods of an order it showed before.
        OrderProductListAdapter orderProductListAdapter = new OrderProductListAdapter(
                mContext, new ArrayList<>(), R.layout.item_order_product_list);
        recyclerView.setAdapter(orderProductListAdapter);
        orderProductListAdapter.addAll(item.getGoods());

        // The menu view receives the whole order before the listener is set; its actions arrive as
        // an int code plus a success flag.
        orderDetailsMenuView.setGoodsSimple(item);
        orderDetailsMenuView.setOrderMenuOnClickListener(new OrderDetailsMenuView.OrderMenuOnClickListener() {
            @Override
            public void OrderMenuAction(int action, boolean isSuccess) {
                // Codes 2, 6 and 8 toast and reload only when isSuccess is true. Codes 3, 5, 7 and
                // 9 open another activity whatever the flag. Code 4 only toasts on success. Codes
                // not listed do nothing.
                switch (action) {
                    case 2:
                        if (isSuccess) {
                            ToastUtil.toast("取消成功！");
                            refreshData();
                        }
                        break;
                    case 3:
                        // Rebuilds the order shape OPayActivity takes from this row's number,
                        // money, id and timeout.
                        CreateOrderResponse orderResponse = new CreateOrderResponse(item.getOrderNo(), item.getOrderMoney(), item.getId(), item.getTimeout());
                        // The cast needs the adapter's context to be an Activity; any other
                        // Context throws ClassCastException here.
                        OPayActivity.toThisActivity((Activity) mContext, orderResponse);
                        break;
                    case 4:
                        if (isSuccess) {
                            ToastUtil.toast("提醒成功！");
                        }
                        break;
                    case 5:
                        LookLogisticsInfoActivity.toThisActivity((Activity) mContext, item.getId());
                        break;
                    case 6:
                        if (isSuccess) {
                            ToastUtil.toast("已确定！");
                            refreshData();
                        }
                        break;
                    case 7:
                        // Status code 2 limits the after-sale type to ONLY_REFUND and any other
                        // status gives ALL; the id is passed as a string.
                        AfterSaleTypeActivity.toThisActivity((Activity) mContext, item.getStatusCode() == 2 ? Enums.AfterSaleType.ONLY_REFUND : Enums.AfterSaleType.ALL, item.getId() + "");
                        break;
                    case 8:
                        if (isSuccess) {
                            ToastUtil.toast("删除成功！");
                            refreshData();
                        }
                        break;
                    case 9:
                        Log.i("ORDER_MENU_ACTION", item.getOrderNo());
                        OOrderCommentActivity.toThisActivity((Activity) mContext, item.getOrderNo());
                        break;
                    case 1:
                        if (item.getGoods() != null && item.getGoods().size() > 0)
                            item.getGoods().get(0).getPicture();
                        break;
                }
            }

            @Override
            public void OrderPayCountdownNext(String[] times) {

            }

            @Override
            public void OrderPayCountdownComplete() {

            }
        });

    }

    /**
     * Forwards to the owner's AdapterIf and is skipped without error when none has been set.
     */
    private void refreshData() {
        if (adapterIf != null) {
            adapterIf.refreshData();
        }
    }

    /**
     * Inner goods adapter used for the nested list; inside this class it hides the top-level
     * OrderProductListAdapter of the same name, reads OrderListResponse goods and shows
     * getUnitPrice.
     */
    class OrderProductListAdapter extends GoAdapter<OrderListResponse.GoodsBean> {

        public OrderProductListAdapter(Context context, List<OrderListResponse.GoodsBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, OrderListResponse.GoodsBean item, int position) {
            // Null entries are skipped, so a recycled row keeps whatever it showed before.
            if (item == null) {
                return;
            }
            // A null specification prints as the text null because it is concatenated onto a
            // string; the picture is loaded through the holder's ImageLoader.
            holder.setText(R.id.tv_product_title, item.getTitle())
                    .setText(R.id.tv_product_price, "￥" + item.getUnitPrice())
                    .setText(R.id.tv_product_specification, "" + item.getSpecification())
                    .setText(R.id.tv_product_amount, "X" + item.getAmount())
                    .setImageLoader(R.id.niv_product_image, new GoViewHolder.ImageLoader() {
                        @Override
                        public void loadImage(ImageView view) {
                            GlideUtil.load(mContext, item.getPicture(), view);
                        }
                    });
        }
    }

    /**
     * Implemented by the hosting screen to reload orders after codes 2, 6 or 8 report success.
     */
    public interface AdapterIf {
        void refreshData();
    }

    public AdapterIf getAdapterIf() {
        return adapterIf;
    }

    public void setAdapterIf(AdapterIf adapterIf) {
        this.adapterIf = adapterIf;
    }

}
