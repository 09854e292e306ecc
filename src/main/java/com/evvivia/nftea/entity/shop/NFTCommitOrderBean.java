/*
 * Lombok holder carrying the order number of a newly created order.
 */
package com.evvivia.nftea.entity.shop;

import lombok.Data;

/**
 * 创建订单信息，返回orderSn
 */
@Data
public class NFTCommitOrderBean {

    private String orderSn;
}
