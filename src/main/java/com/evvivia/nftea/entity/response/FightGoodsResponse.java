package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;

public class FightGoodsResponse {
    private int id;
    private String picture;
    private String title;
    private BigDecimal activityPrice;
    private BigDecimal salePrice;
    private int teambuy;
    private int teambuyAmount;

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public int getTeambuy() {
        return teambuy;
    }

    public int getTeambuyAmount() {
        return teambuyAmount;
    }
}
