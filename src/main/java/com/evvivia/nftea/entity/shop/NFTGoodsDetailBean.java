/*
 * Holds one goods-detail record as a plain serializable value object. A top-level bean gathers
 * image entries, one goods record, two string identifiers, a chain-history list, a chart object
 * and a tag list, each modelled as its own nested static bean. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for every class here, so no method bodies appear. There
 * is no shared state or call order: instances are filled through setters and read through getters.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes it and stops earlier serialized instances from
 * deserializing.
 */
@Data
public class NFTGoodsDetailBean implements Serializable {

    private List<ImagesBean> images;
    private GoodsBean goods;
    private String txId;
    private String contractAddress;
    private List<ChainHistoryBean> chainHistory;
    private KchartBean kchart;
    private List<TagsBean> tags;

    @Data
    public static class ImagesBean implements Serializable {

        private String title;
        private String path;
        private Integer sort;
        private String filePath;
    }

    @Data
    public static class GoodsBean implements Serializable {
        private Integer id;
        private String createDate;
        private String modifyDate;
        private String key;
        private String tkey;
        private Integer mid;
        private String sn;
        private String name;
        private String fullName;
        private String type;
        private Integer hits;
        private String image;
        private Boolean isSpecs;
        private Boolean isGift;
        private Boolean isList;
        private Boolean isMarketable;
        private Boolean isTop;
        private Boolean isMemberPrice;
        private Boolean isRent;
        /**
         * Fields typed Object accept any value, so readers must check the runtime type before
         * casting.
         */
        private Object memberPrice;
        private Object rentPrice;
        private String rentUnit;
        private Integer points;
        private Object cost;
        private String price;
        private Integer marketPrice;
        private Integer sales;
        private String unit;
        private Object score;
        private Object scoreCount;
        private Object totalScore;
        private Integer stock;
        private String reduceStock;
        private String shippingMethods;
        private Integer unityFreight;
        private Object freightTemplate;
        private String status;
        private Integer codPayDeposit;
        private Object externalSn;
        private Object videoImage;
        private Object videoUrl;
        private String threeDModelImage;
        private String threeDModelUrl;
        private String threeDModelMtl;
        private String threeDModelObjName;
        private String threeDModelMtlName;
        private String threeDModelImgName;
        private String description;
        private String chainStatus;
        private Object startPrice;
        private Object endPrice;
        private Object startRentPrice;
        private Object endRentPrice;
        private Object tags;
        private Object parameters;
        private Object pagePath;
        private Boolean checked;
        private Boolean collected;
        private Object pageType;
        private String merchantName;
        private String merchantLogo;
        private Date saleDateTime;
        /**
         * This field ties GoodsBean to the nested type in NFTTeahouseBean, so serializing a
         * GoodsBean with it set needs that type to be serializable too.
         */
        private NFTTeahouseBean.SaleDateType saleDateType;
        private String startSaleDate;
        private Boolean isStarted;
        private String introduction;
    }

    @Data
    public static class ChainHistoryBean implements Serializable {

        private String fromUserName;
        private String price;
        private String typeName;
        private String toUserName;
        private String txId;
        private String createDate;
    }

    @Data
    public static class KchartBean implements  Serializable {

        /**
         * Each DataBean is one chart entry whose prices and increase are strings, so any numeric
         * work needs parsing by the caller.
         */
        private List<DataBean> data;
        private String type;
        private String title;

        @Data
        public static class DataBean implements Serializable {

            private String highestPrice;
            private String lowestPrice;
            private String openingPrice;
            private String closingPrice;
            private String increase;
            private String openDate;
        }
    }

    @Data
    public static class TagsBean implements Serializable {

        /**
         * The date fields here are Object rather than String as in GoodsBean, so their runtime
         * type depends on whatever set them.
         */
        private Object createDate;
        private Object modifyDate;
        private String key;
        private String tkey;
        private String name;
        private Object isSystem;
        private Object type;
        private Object icon;
        private String bgColor;
        private String color;
        private Object memo;
        private Object sort;
        private Boolean checked;
    }
}
