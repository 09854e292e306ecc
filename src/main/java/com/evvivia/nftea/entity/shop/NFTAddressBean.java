/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for these fields. Serializable
 * lets instances go through Java serialization, for example into a Bundle.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTAddressBean implements Serializable {

    private String key;

    private String consignee;

    private String phone;

    private String areaNames;

    private String address;

    private String zipCode;

    private Boolean isDefault;

    /**
     * Client-side list state, not sent by the server.
     */
    private Boolean isChecked = false;

    /**
     * Like isChecked, it starts false on every new instance.
     */
    private Boolean isSelectMode = false;

    private String ckVal;
}
