/*
 * Carries one order's full detail: identity, money breakdown, status, timestamps as strings, a
 * buyer remark, the delivery AddressBean and a list of GoodsBean items. Four fields, id, orderNo,
 * timeout and statusCode, have setters, so code can build or adjust an instance after parsing. The
 * rest stay as parsed.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailResponse {
    private int id;
    private String orderNo;
    /**
     * orderMoney is a String while goodsMoney, postage and discountMoney are BigDecimal, so the
     * total cannot be checked against its parts without parsing it first.
     */
    private String orderMoney;
    /**
     * A long with no unit stated here; it defaults to 0 when absent, and setTimeout overwrites it.
     */
    private long timeout;
    /**
     * statusCode, statusDesc and status are three separate fields, so setStatusCode changes only
     * the code and leaves both strings as parsed.
     */
    private int statusCode;
    private String statusDesc;
    private String status;
    private BigDecimal goodsMoney;
    private BigDecimal postage;
    private BigDecimal discountMoney;
    private String buyerRemark;
    private String createTime;
    /**
     * The timestamp strings are kept as sent, and a key missing from the reply leaves its field
     * null.
     */
    private String payTime;
    private String sendTime;
    private String logisticsTime;
    private String receiveTime;
    private AddressBean address;
    private List<GoodsBean> goods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getGoodsMoney() {
        return goodsMoney;
    }

    public BigDecimal getPostage() {
        return postage;
    }

    public BigDecimal getDiscountMoney() {
        return discountMoney;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class AddressBean {
        private String name;
        private String phone;
        private String addr;
        private String addrDetail;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddr() {
            return addr;
        }

        public String getAddrDetail() {
            return addrDetail;
        }
    }

    /**
     * Same shape as OrderListResponse.GoodsBean but a distinct class, so instances cannot be
     * shared between the two responses.
     */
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
