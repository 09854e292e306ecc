/*
 * Describes an invite promotion with its name, image, link, validity type and dates, enabled flag,
 * level and status, plus reward switches; Lombok generates the accessors.
 */
package com.evvivia.nftea.entity.shop;

import com.evvivia.nftea.app.Constants;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class NFTInviteBean implements Serializable {
    private String createDate;
    private String name;
    private String image;
    private String link;
    private Constants.ValidityType validityType;
    private String beginDate;
    private String endDate;
    private Boolean isEnabled;
    private Integer level;
    /**
     * Each gift flag is followed by its quantity where one exists (points, growth, amount), while
     * coupon, goods and blind box have a flag only.
     */
    private Boolean giftCoupon;
    private Boolean giftPoints;
    private Integer points;
    private Boolean giftGrowth;
    private Integer growth;
    private Boolean giftAmount;
    private BigDecimal amount;
    private Boolean giftGoods;
    private Boolean giftBlindBox;
    private Constants.PromotionActionStatus status;
}
