/*
 * Summarizes one order for a list: id, number, money string, timeout, status code and description,
 * a goodsAmount count and its GoodsBean items. All fields are read-only here, unlike
 * OrderDetailResponse, which lets id, orderNo, timeout and statusCode be set.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;
import java.util.List;

public class OrderListResponse {
    private int id;
    private String orderNo;
    /**
     * A String, not a BigDecimal, so parse it before doing arithmetic.
     */
    private String orderMoney;
    private long timeout;
    private int statusCode;
    private String statusDesc;
    /**
     * A separate count from the reply, not derived from goods or from the items' amounts.
     */
    private int goodsAmount;
    private List<GoodsBean> goods;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public long getTimeout() {
        return timeout;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String title;
        private BigDecimal unitPrice;
        private String specification;
        private int amount;
        private String picture;

        public String getTitle() {
            return title;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public String getSpecification() {
            return specification;
        }

        public int getAmount() {
            return amount;
        }

        public String getPicture() {
            return picture;
        }
    }
}
