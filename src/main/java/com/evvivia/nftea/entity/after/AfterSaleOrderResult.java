package com.evvivia.nftea.entity.after;

public class AfterSaleOrderResult {
    private int id;
    private String afterNo;
    private String statusDesc;

    public int getId() {
        return id;
    }

    public String getAfterNo() {
        return afterNo;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
