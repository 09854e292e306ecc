/*
 * Serializable record tying a userId to a blind box through its id, key and embedded bean.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTUserBlindBoxBean implements Serializable {

    private String key;

    /**
     * 用户ID
     */
    private Long userId;

    private String cardno;


    private Long blindBoxId;

    /**
     * 状态
     */
    private NFTBlindBoxBean.Status status;


    private String remark;

    private String blindBoxKey;


    /**
     * Generated equals and hashCode delegate to this bean's own methods.
     */
    private NFTBlindBoxBean blindBox;

}
