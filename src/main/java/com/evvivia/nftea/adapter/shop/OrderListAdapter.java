/*
 * Draws one order per row: the serial number, a Chinese status label, the first line item's image,
 * name and full name, the order time, the total amount, and the item count. Status codes are
 * compared one by one against fixed strings.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTOrderListBean;

import java.util.List;

public class OrderListAdapter extends GoAdapter<NFTOrderListBean> {
    @BindView(R.id.llyout_item)
    LinearLayout llyoutItem;
    @BindView(R.id.txt_item_order_no)
    TextView txtOrderNo;
    @BindView(R.id.txt_item_status)
    TextView txtStatus;
    @BindView(R.id.img_item_photo)
    ImageView imgGoods;
    @BindView(R.id.txt_item_goods_name)
    TextView txtGoosdsName;
    @BindView(R.id.txt_item_title)
    TextView txtTitle;
    @BindView(R.id.txt_item_info)
    TextView txtInfo;
    @BindView(R.id.txt_item_time)
    TextView txtTime;
    @BindView(R.id.txt_item_price)
    TextView txtPrice;
    @BindView(R.id.txt_item_count)
    TextView txtCount;

    public OrderListAdapter(Context context, List<NFTOrderListBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTOrderListBean item, int position) {
        // The fields are shared across rows, so they are rebound before anything is written.
        ButterKnife.bind(this, holder.itemView);

        txtOrderNo.setText(item.getSn());
        // Comparison starts by calling equals on getStatus, so a null status throws. Each known
        // code maps to a fixed label; for example "shipped" shows 已发货 and "destroyed" shows 已提现. A
        // code that matches none leaves txtStatus as it was, so a recycled row keeps its earlier
        // label.
        if (item.getStatus().equals("unpaid"))
            txtStatus.setText("待付款");
        else if (item.getStatus().equals("paid"))
            txtStatus.setText("已付款");
        else if (item.getStatus().equals("unshipped"))
            txtStatus.setText("待发货");
        else if (item.getStatus().equals("shipped"))
            txtStatus.setText("已发货");
        else if (item.getStatus().equals("completed"))
            txtStatus.setText("已完成");
        else if (item.getStatus().equals("closed"))
            txtStatus.setText("已关闭");
        else if (item.getStatus().equals("waitingProcessed"))
            txtStatus.setText("等待商家处理");
        else if (item.getStatus().equals("waitingClaimed"))
            txtStatus.setText("待认领");
        else if (item.getStatus().equals("granting"))
            txtStatus.setText("授予中");
        else if (item.getStatus().equals("granted"))
            txtStatus.setText("已授予");
        else if (item.getStatus().equals("destroyed"))
            txtStatus.setText("已提现");

        // Only the first line item is shown, so getItems must hold at least one entry; an empty
        // list throws on get(0).
        Glide.with(mContext).load(item.getItems().get(0).getImage()).into(imgGoods);
        txtGoosdsName.setText(item.getItems().get(0).getName());
        txtTitle.setText(item.getItems().get(0).getFullName());

        // A fixed order-time label is followed by the creation date as given.
        txtTime.setText("下单时间：" + item.getCreateDate());
        txtPrice.setText(item.getTotalAmount());
        // Counts the entries in the items list, so three entries show 共3件.
        txtCount.setText("共" + item.getItems().size() + "件");
    }
}
