/*
 * Serializable value holder whose getters, setters, equals, hashCode and toString come from Lombok
 * @Data; it groups one asset's identifiers, display fields, description images and 3D model
 * resource strings, with no logic of its own.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NFTMyAssetDetail implements Serializable {

    private String userName;

    private String contractAddress;

    private String walletAddress;

    private String createDate;

    private String assetId;

    private String shardId;

    private String sn;

    private String txId;

    private String image;

    private String name;

    private String price;

    /**
     * Integer rather than int, so stock is null when never set.
     */
    private Integer stock;

    private String assetExt;

    private List<String> descImgs;

    private String description;

    private String goodsKey;

    private String threeDModelImage;

    private String threeDModelUrl;

    private String threeDModelMtl;

    private String threeDModelObjName;

    private String threeDModelMtlName;

    private String threeDModelImgName;

    private String goodsSn;

}
