/*
 * Holds one teahouse shop item as a serializable data object, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString for its fields. The fields fall into groups:
 * internal record data, page display data such as prices and stock, on-chain data, video and 3D
 * model assets, and custom page data such as price ranges, nested tags and sale timing.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NFTTeahouseBean implements Serializable {
    


    /**
     * 内部标准属性
     */
    private String id;
    private String createDate;
    private String modifyDate;
    private String key;
    private String tkey;
    private String mid;
    /**
     * 页面必要属性
     */
    private String sn;
    private String name;
    private String fullName;
    private String type;
    private String hits;
    private String image;
    private Boolean isSpecs;
    private Boolean isGift;
    private Boolean isList;
    private Boolean isMarketable;
    private Boolean isTop;
    private Boolean isMemberPrice;
    private Boolean isRent;

    private String memberPrice;
    private String rentPrice;
    private String rentUnit;
    private String points;
    private String cost;
    /**
     * Prices, costs and counts are stored as strings, so callers must parse them before doing any
     * arithmetic or numeric comparison.
     */
    private String price;
    private String marketPrice;
    private String sales;
    private String unit;
    private String score;
    private String scoreCount;
    private String totalScore;
    /**
     * Stock is an Integer wrapper, so it may be null.
     */
    private Integer stock;
    private String reduceStock;
    private String shippingMethods;
    private String unityFreight;
    private String freightTemplate;
    private String status;
    private String codPayDeposit;
    /**
     * 链上商品code
     */
    private String externalSn;

    /**
     * 视频
     */
    private String videoImage;
    private String videoUrl;
    /**
     * 3D模型url
     */
    private String threeDModelImage;
    private String threeDModelUrl;
    private String threeDModelMtl;
    private String threeDModelObjName;
    private String threeDModelMtlName;
    private String threeDModelImgName;
    private String description;

    /**
     * 链上上架状态
     */
    private String chainStatus;

    /**
     * 自定义属性
     */
    private String startPrice;
    private String endPrice;
    private String startRentPrice;
    private String endRentPrice;
    /**
     * The tags list may be null.
     */
    private List<TagsBean> tags;
    private String parameters;
    private String pagePath;
    private Boolean checked;
    private Boolean collected;
    private String pageType;
    private String merchantName;
    private String merchantLogo;
    /**
     * Sale timing uses the enum below, and no date format is enforced for startSaleDate.
     */
    private SaleDateType saleDateType;
    private String startSaleDate;
    private Boolean isStarted;

    /**
     * 标签基础信息
     */
    @Data
    public static class TagsBean implements Serializable{
        /**
         * The sort value is a string, so ordering tags by it as text puts "10" before "2".
         */
        private String sort;
        private String name;
        private String bgColor;
        private String color;
    }
    public enum SaleDateType{
        rightNow,scheduled,instore//立即开售,定时开售,暂时下架
    }
}
