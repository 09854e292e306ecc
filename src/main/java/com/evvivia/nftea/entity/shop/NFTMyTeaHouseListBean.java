/*
 * Serializable list entry of ten String fields; Lombok @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTMyTeaHouseListBean implements Serializable {

    private String image;
    private String assetId;
    private String paymentSn;
    private String name;
    private String shardId;
    private String txId;
    private String sn;
    private String merchantName;
    private String merchantLogo;
    private String goodsKey;
}
