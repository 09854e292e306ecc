/*
 * Bottom-sheet dialog listing FillOrderResponse.DiscountsItem coupons through OrderCouponAdapter.
 * Pressing the complete button closes it and passes the adapter's single selected item to the
 * OrderCouponDialogIf, if one is set. The list starts empty and is replaced by setCouponList.
 */
package com.evvivia.nftea.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.OrderCouponAdapter;
import com.evvivia.nftea.entity.response.FillOrderResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponDialog extends BottomSheetDialog {

    private RecyclerView recyclerView;
    private OrderCouponAdapter orderCouponAdapter;
    private Button btnComplete;
    private OrderCouponDialogIf orderCouponDialogIf;

    public OrderCouponDialog(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context){

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_order_coupon,null);
        setContentView(rootView);

        // Makes the bottom-sheet container transparent so the inflated layout supplies the visible
        // background.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        recyclerView = rootView.findViewById(R.id.rv_recycler_view);
        btnComplete = rootView.findViewById(R.id.btn_complete);

        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        orderCouponAdapter = new OrderCouponAdapter(getContext(),new ArrayList(), R.layout.item_choose_arrive);
        recyclerView.setAdapter(orderCouponAdapter);

        // The listener is attached inside initView, so the button works as soon as the constructor
        // returns.
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(orderCouponDialogIf != null){
                    // The cast matches the element type that setCouponList accepts.
                    FillOrderResponse.DiscountsItem item = (FillOrderResponse.DiscountsItem) orderCouponAdapter.getSingleSelectedItem();
                    orderCouponDialogIf.selectCouponId(item);
                }
            }
        });
    }

    public OrderCouponDialogIf getOrderCouponDialogIf() {
        return orderCouponDialogIf;
    }

    public void setOrderCouponDialogIf(OrderCouponDialogIf orderCouponDialogIf) {
        this.orderCouponDialogIf = orderCouponDialogIf;
    }

    public interface OrderCouponDialogIf{

        void selectCouponId(FillOrderResponse.DiscountsItem item);
    }

    public void setCouponList(List<FillOrderResponse.DiscountsItem> discountsList){
        orderCouponAdapter.setData(discountsList);
    }


}
