/*
 * Serializable Lombok data holder for one prize of a blind box, with getters and setters generated
 * by @Data.
 */
package com.evvivia.nftea.entity.shop;

import lombok.Data;

import java.io.Serializable;

/**
 * 奖品信息
 */
@Data
public class NFTBlindBoxPrizeBean implements Serializable {

    /**
     * Kind of prize; nothing marks a draw that wins nothing.
     */
    public enum PrizeType {

        nothing, //谢谢惠顾
        card, //名片
        goods, //商品
        coupon //优惠券
    }

    private Long boxId;
    private String title;
    private PrizeType type;
    private Long prizeId;
    private String prizeImage;
    private String probability;
    private String tips;
    private Integer total;
    private String tipImage;
    private String boxKey;
    private String prizeKey;
    private NFTBlindBoxBean.Status status;
}
