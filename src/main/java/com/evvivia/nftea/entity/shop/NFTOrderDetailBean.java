/*
 * Carries one shop order and its line items as plain data, with a nested enum of order status
 * names. Lombok generates getters, setters, equals, hashCode and toString for both classes. The
 * order's status fields are plain Strings, and no field here refers to the enum.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class NFTOrderDetailBean implements Serializable {

	private String key;
	private String tkey;
	private String createDate;
	private String modifyDate;
	private String orderStatus;
	private String paymentStatus;
	private String shippingStatus;
	private String cardno;
	private String sn;
	private String type;
	private String productType;
	private String channel;
	private String status;
	/**
	 * Money values such as totals, freight, fee and tax are Strings, so they must be parsed before
	 * arithmetic or numeric comparison; a null or empty value is not zero.
	 */
	private String totalAmount;
	private String amount;
	private String amountPaid;
	private String surplusAmount;
	private String discountAmount;
	private String promotionMethod;
	private String freight;
	private String fee;
	private String tax;
	private String codPayDeposit;
	private Integer points;
	private Integer giftPoints;
	private String expired;
	private String lockExpired;
	private String shippingMethod;
	private String payMethod;
	private String shippingDate;
	private String confirmReceiptDate;
	private String shippingMethodName;
	private String payMethodName;
	private String receiverKey;
	private String consignee;
	private String phone;
	private String areaIds;
	private String areaName;
	private String address;
	private String memo;
	private String note;
	private String couponCode;
	private Integer remindShippingTimes;
	private String remindShippingDate;
	/**
	 * These are Boolean wrappers, so they can be null. Lombok names their getters getIsCommented
	 * and getIsSubPackage, not isCommented.
	 */
	private Boolean isCommented;
	private Boolean isSubPackage;
	private String receivedAmount;
	private String user;
	/**
	 * The Lombok getter and setter hand this list over by reference, so changes made through
	 * either are seen by the order.
	 */
	private List<ItemsBean> items;
	private String logs;
	private String progresses;
	private String payments;
	private String refunds;
	private String shippings;
	private String returns;
	private String selfStore;
	private String selfTakeOrder;
	private String totalQuantity;
	private String statusDescription;
	private String shippingDateStr;
	private String confirmReceiptDateStr;
	private String orderClerkType;
	private Boolean isSyncErp;
	private String externalSn;
	private String externalCustomerSn;
	private String externalCustomerName;
	private String externalCustomerMobile;
	private String externalType;
	private String externalTypeCode;
	private String externalPayMethod;
	private String externalSalerInfo;
	private String txId;
	private String statusName;

	@NoArgsConstructor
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
		private Integer points;
		private String totalAmount;
		private String amount;
		private String amountPaid;
		private String codPayDeposit;
		private Integer quantity;
		private Integer shippedQuantity;
		private Integer returnQuantity;
		private Integer weight;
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
		/**
		 * Unlike the String amounts, discount is an Integer and may be null.
		 */
		private Integer discount;
	}

	/**
	 * 订单操作状态
	 */
	public enum Status{
		unpaid,//待付款
		paid,//已付款
		unshipped,//待配送
		shipped,//已配送
		completed,//已完成
		closed,//订单关闭
		waitingProcessed,//待处理
		waitingClaimed,//待领取
		granting,//发放中
		granted,//已发放完成
		destroyed,//已销毁
	}
}
