package com.evvivia.nftea.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateOrderResponse implements Parcelable {
    private String orderNo;
    private String orderMoney;
    private int id;
    private long timeout;

    public CreateOrderResponse() {
    }

    public CreateOrderResponse(String orderNo, String orderMoney, int id, long timeout) {
        this.orderNo = orderNo;
        this.orderMoney = orderMoney;
        this.id = id;
        this.timeout = timeout;
    }

    protected CreateOrderResponse(Parcel in) {
        orderNo = in.readString();
        orderMoney = in.readString();
        id = in.readInt();
        timeout = in.readLong();
    }

    public static final Creator<CreateOrderResponse> CREATOR = new Creator<CreateOrderResponse>() {
        @Override
        public CreateOrderResponse createFromParcel(Parcel in) {
            return new CreateOrderResponse(in);
        }

        @Override
        public CreateOrderResponse[] newArray(int size) {
            return new CreateOrderResponse[size];
        }
    };

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public int getId() {
        return id;
    }

    public long getTimeout() {
        return timeout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(orderMoney);
        dest.writeInt(id);
        dest.writeLong(timeout);
    }
}
