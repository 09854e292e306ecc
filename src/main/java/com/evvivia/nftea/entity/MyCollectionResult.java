package com.evvivia.nftea.entity;

import java.math.BigDecimal;

public class MyCollectionResult {
    private int goodsId;
    private String name;
    private String picture;
    private BigDecimal price;
    private int saleAmount;

    public int getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getSaleAmount() {
        return saleAmount;
    }
}
