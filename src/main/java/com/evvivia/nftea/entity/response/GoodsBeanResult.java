/*
 * Describes one purchased item line with its own long id, unit price, quantity and an afterStatus
 * string. No setter or constructor assigns the fields, so only reflection, such as a JSON parser,
 * fills them, and any missing number stays 0.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;

public class GoodsBeanResult {
    private long id;
    private String picture;
    private String title;
    private String specification;
    private BigDecimal unitPrice;
    private int amount;
    private String afterStatus;

    public long getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getSpecification() {
        return specification;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public int getAmount() {
        return amount;
    }

    public String getAfterStatus() {
        return afterStatus;
    }
}
