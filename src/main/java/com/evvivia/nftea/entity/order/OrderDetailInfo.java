package com.evvivia.nftea.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order passed to the order details screen and back: action 1 reloads the list, 2 removes the row.
 */
public class OrderDetailInfo implements Parcelable {
    private String status;
    private long orderId;
    private int orderPosition;
    private boolean refresh;
    private int action;

    public OrderDetailInfo(String status, long orderId, int orderPosition) {
        this.status = status;
        this.orderId = orderId;
        this.orderPosition = orderPosition;
    }

    protected OrderDetailInfo(Parcel in) {
        status = in.readString();
        orderId = in.readLong();
        orderPosition = in.readInt();
        refresh = in.readByte() != 0;
        action = in.readInt();
    }

    public static final Creator<OrderDetailInfo> CREATOR = new Creator<OrderDetailInfo>() {
        @Override
        public OrderDetailInfo createFromParcel(Parcel in) {
            return new OrderDetailInfo(in);
        }

        @Override
        public OrderDetailInfo[] newArray(int size) {
            return new OrderDetailInfo[size];
        }
    };

    public long getOrderId() {
        return orderId;
    }

    public int getOrderPosition() {
        return orderPosition;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeLong(orderId);
        dest.writeInt(orderPosition);
        dest.writeByte((byte) (refresh ? 1 : 0));
        dest.writeInt(action);
    }
}
