/*
 * Serializable holder of six String fields, price and createDate kept as text; Lombok @Data
 * generates accessors and equality.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTProductDetailListBean implements Serializable {

    private String fromUserName;
    private String price;
    private String typeName;
    private String toUserName;
    private String txId;
    private String createDate;
}
