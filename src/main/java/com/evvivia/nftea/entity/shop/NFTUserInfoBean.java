/*
 * Plain mutable bean of user profile and account values; Lombok generates accessors, equals,
 * hashCode and toString, and it is Java-serializable.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class NFTUserInfoBean implements Serializable {

    private String birthday;
    private Integer cards;
    private String gender;
    private String cardName;
    /**
     * Typed as Object, so any value is accepted and readers must cast.
     */
    private Object qrcode;
    private String autograph;
    private Integer points;
    /**
     * Lombok names this wrapper's accessors getIsAuth and setIsAuth; unset means null.
     */
    private Boolean isAuth;
    private String idCard;
    private Double balance;
    private Object areaName;
    private Integer coupons;
    private String rankName;
    private String nickname;
    private Object barcode;
    private String invitationCode;
    private String key;
    private Boolean isDistributor;
    private Object address;
    private Object sessionKey;
    private String mobile;
    private String avatar;
    private Boolean memberEnabled;
    private String cardno;
    private String token;
    private String name;
    private String walletAddress;
}
