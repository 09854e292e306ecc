/*
 * Pairs an int id with a goods picture; both are read-only.
 */
package com.evvivia.nftea.entity.response;

public class OrderCommentResponse {
    private int id;
    private String goodsPicture;

    public int getId() {
        return id;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }
}
