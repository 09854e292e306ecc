/*
 * Carries one payment's order id, order kind, order number, timestamp, payment channel, outcome
 * and team id between Android components as a Parcelable. The int constants give the codes used
 * for order kind, channel and result, and their static getters return them unchanged.
 * writeToParcel and the Parcel constructor move the seven fields in the same order, which lets
 * CREATOR rebuild an equal object on the receiving side.
 */
package com.evvivia.nftea.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfo implements Parcelable {

    //充值
    public static final int ORDER_TYPE_RECHARGE = 1;
    //购买商品
    public static final int ORDER_TYPE_BUY = 2;

    //支付支付宝
    public static final int PAY_TYPE_ALIPAY = 1;

    //支付微信
    public static final int PAY_TYPE_WECHAT = 2;

    //支付银联
    public static final int PAY_TYPE_UNIONPAY = 3;


    //成功
    public static final int PAY_SUCCESS = 1;
    //取消、失败
    public static final int PAY_FAILED = 0;

    //充值订单id / 团队购买订单id
    private int orderId;
    //1充值  2购买
    private int orderType;
    //订单号
    private String orderNo;
    //当前时间戳
    private long currentTime;
    //1支付宝 2微信 3银联
    private int payType;
    //支付结果 1成功 0取消或失败
    private int payResult;
    //团ID
    private int teamId;

    /**
     * Leaves every field at its default, 0 for numbers and null for orderNo, until setters run.
     */
    public PayInfo() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, int, String, long, int,
     * int, int; changing one side without the other shifts every later value.
     */
    protected PayInfo(Parcel in) {
        orderId = in.readInt();
        orderType = in.readInt();
        orderNo = in.readString();
        currentTime = in.readLong();
        payType = in.readInt();
        payResult = in.readInt();
        teamId = in.readInt();
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel, for example when a
     * PayInfo travels as an Intent extra.
     */
    public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel in) {
            return new PayInfo(in);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    /**
     * Static accessors for the constants above; each returns its constant unchanged.
     */
    public static int getOrderTypeBuy() {
        return ORDER_TYPE_BUY;
    }

    public static int getOrderTypeRecharge() {
        return ORDER_TYPE_RECHARGE;
    }

    public static int getPayFailed() {
        return PAY_FAILED;
    }

    public static int getPaySuccess() {
        return PAY_SUCCESS;
    }

    public static int getPayTypeAlipay() {
        return PAY_TYPE_ALIPAY;
    }

    public static int getPayTypeUnionpay() {
        return PAY_TYPE_UNIONPAY;
    }

    public static int getPayTypeWechat() {
        return PAY_TYPE_WECHAT;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor, which reads the same seven
        // values back positionally.
        dest.writeInt(orderId);
        dest.writeInt(orderType);
        dest.writeString(orderNo);
        dest.writeLong(currentTime);
        dest.writeInt(payType);
        dest.writeInt(payResult);
        dest.writeInt(teamId);
    }
}
