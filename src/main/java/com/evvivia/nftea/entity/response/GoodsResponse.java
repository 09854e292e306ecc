/*
 * Summarizes one product for listings and is reused as the element type of
 * TimeLimitActivityResponse.ActivityInfo's goods.
 */
package com.evvivia.nftea.entity.response;

public class GoodsResponse {
    private int id;
    private int type;
    private String name;
    private String title;
    private String picture;
    /**
     * salePrice is a String here, whereas most other prices in this package are BigDecimal, so
     * parse it before comparing or summing.
     */
    private String salePrice;
    private int saleAmount;
    private int teambuy;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    public int getTeambuy() {
        return teambuy;
    }
}
