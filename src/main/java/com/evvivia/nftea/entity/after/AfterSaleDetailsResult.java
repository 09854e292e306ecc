package com.evvivia.nftea.entity.after;

import com.evvivia.nftea.entity.response.GoodsBeanResult;

import java.math.BigDecimal;
import java.util.List;

public class AfterSaleDetailsResult {
    private int id;
    private long timeout;
    private String status;
    private int typeCode;
    private BigDecimal afterPrice;
    private String payWayDesc;
    private String tips;
    private String typeDesc;
    private String statusDesc;
    private String reason;
    private String orderNo;
    private String applyTime;
    private List<GoodsBeanResult> goods;

    public int getId() {
        return id;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getStatus() {
        return status;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public BigDecimal getAfterPrice() {
        return afterPrice;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public String getTips() {
        return tips;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getReason() {
        return reason;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public List<GoodsBeanResult> getGoods() {
        return goods;
    }
}
