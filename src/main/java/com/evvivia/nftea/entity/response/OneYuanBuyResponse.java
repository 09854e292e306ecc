/*
 * Holds one product entry with an activity price beside its sale price and two counts, saleAmount
 * and totalAmount. It has the same fields as TimedSpikeGoodsResponse, but the two are separate
 * types, so neither can be passed where the other is expected.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;

public class OneYuanBuyResponse {
    private int id;
    private String title;
    private String picture;
    private BigDecimal activityPrice;
    private BigDecimal salePrice;
    private int saleAmount;
    private int totalAmount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }
}
