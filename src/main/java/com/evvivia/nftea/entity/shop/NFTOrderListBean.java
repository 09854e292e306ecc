/*
 * Holds one order and its line items as a plain data carrier, with no logic of its own: Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString. Nearly every value,
 * including money, quantities and dates, is kept as a String, so callers must parse it before
 * computing or comparing.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 订单
 */
@Data
public class NFTOrderListBean implements Serializable {
    
    private String createDate;
    private String modifyDate;
    private String key;
    private String tkey;
    private String userId;
    private String cardno;
    private String sn;
    private String type;
    private String productType;
    private String appId;
    private String channel;
    /**
     * Boxed Boolean, so it is null when never set; unboxing it straight into a boolean would throw
     * NullPointerException.
     */
    private Boolean isCommented;
    private String orderStatus;
    private String paymentStatus;
    private String shippingStatus;
    private String chainStatus;
    /**
     * Amounts are Strings, so "10.50" and "10.5" are unequal under equals and sort as text;
     * convert them, for example with BigDecimal, before doing arithmetic.
     */
    private String totalAmount;
    private String amount;
    private String amountPaid;
    private String surplusAmount;
    private String discountAmount;
    private String promotionMethod;
    private String freight;
    private String codPayDeposit;
    private String fee;
    private String tax;
    private String points;
    private String giftPoints;
    private String expired;
    private String lockExpired;
    private String shippingMethod;
    private String payMethod;
    private String shippingDate;
    private String confirmReceiptDate;
    private String shippingMethodName;
    private String consignee;
    private String phone;
    private String areaIds;
    private String areaName;
    private String address;
    private String memo;
    private String note;
    private String remindShippingTimes;
    private String remindShippingDate;
    private String couponCode;
    private String orderClerkType;
    private Boolean isSyncErp;
    private String externalCustomerSn;
    private String externalCustomerName;
    private String externalCustomerMobile;
    private String externalSn;
    private String externalType;
    private String externalTypeCode;
    private String externalPayMethod;
    private String externalSalerInfo;
    private String totalQuantity;
    private String userKey;
    private List<ItemsBean> items;
    private String couponCodeKey;
    private String status;
    private String payMethodName;
    private String receiverKey;
    private String user;
    private String receivedAmount;
    
    /**
     * Static, so items can be built without an outer order, and Serializable, so a serializable
     * items list can be serialized with the order.
     */
    @Data
    public static class ItemsBean implements Serializable {
        
        private String key;
        private String goodsSn;
        private String name;
        private String fullName;
        private String image;
        private Boolean isGift;
        private Boolean isRent;
        private String price;
        private String points;
        private String totalAmount;
        private String amount;
        private String amountPaid;
        private String codPayDeposit;
        /**
         * Quantity "3" less returnQuantity "1" gives 2 only after both are parsed to numbers.
         */
        private String quantity;
        private String shippedQuantity;
        private String returnQuantity;
        private String weight;
        private String unitType;
        private String unit;
        private String specValueNames;
        private String paymentStatus;
        private String shippingStatus;
        private String afterSaleStatus;
        private String afterSaleSn;
        private String goodsExternalSn;
        private String skuExternalSn;
        private String reduceStockMode;
        private String rentQuantity;
        private String orderKey;
        private String goodsKey;
        private String skuKey;
        private String rentEndDate;
        private String subtotal;
        private String discount;
    }
}
