/*
 * Pairs a title with a price, both kept as strings and set only through the constructor.
 */
package com.evvivia.nftea.mvp.model.home;

public class GoodsItem {
    private String title;
    private String price;

    public GoodsItem(String title, String price) {
        this.title = title;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
