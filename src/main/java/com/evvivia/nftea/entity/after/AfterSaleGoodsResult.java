package com.evvivia.nftea.entity.after;

import java.math.BigDecimal;

public class AfterSaleGoodsResult {
    private long id;
    private String title;
    private BigDecimal unitPrice;
    private String specification;
    private int amount;
    private String picture;
    private String totalPrice;
    private String afterStatus;

    public long getId() {
        return id;
    }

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

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getAfterStatus() {
        return afterStatus;
    }
}
