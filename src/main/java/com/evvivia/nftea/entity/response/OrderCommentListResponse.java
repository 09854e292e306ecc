/*
 * Holds an id with a goods title, picture and specification string, all read-only and filled by
 * deserialization.
 */
package com.evvivia.nftea.entity.response;

public class OrderCommentListResponse {
    private int id;
    private String goodsTitle;
    private String goodsPicture;
    private String specification;

    public int getId() {
        return id;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getSpecification() {
        return specification;
    }
}
