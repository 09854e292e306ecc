/*
 * Pairs a long id with a BigDecimal price, a specification string and a picture, all read-only and
 * filled by deserialization.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;

public class GoodsPriceResponse {
    private long id;
    private BigDecimal price;
    private String specification;
    private String picture;

    public long getId() {
        return id;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSpecification() {
        return specification;
    }

    public String getPicture() {
        return picture;
    }
}
