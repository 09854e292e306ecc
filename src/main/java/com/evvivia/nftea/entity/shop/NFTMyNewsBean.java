/*
 * Serializable message record with Lombok-generated accessors; dates are kept as strings, and the
 * Boolean flags may be null.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTMyNewsBean implements Serializable {

    private String createDate;

    private String modifyDate;

    private String key;

    private String tkey;

    private String title;

    private String subtitle;

    private Boolean status;

    private Boolean isRead;//是否已读

    private String type;

    private String content;

    /**
     * Typed as Object, so link accepts any value.
     */
    private Object link;

    private String typeName;//类型名

}
