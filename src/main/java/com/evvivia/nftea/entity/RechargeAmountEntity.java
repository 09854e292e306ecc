package com.evvivia.nftea.entity;

public class RechargeAmountEntity {
    private String amount;

    public RechargeAmountEntity(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
