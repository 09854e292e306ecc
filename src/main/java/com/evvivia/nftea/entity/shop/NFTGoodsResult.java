/*
 * Nested data holders describe a page: top-level page fields plus an ordered body list of
 * components, each with style fields, link items and tabs whose content lists goods with tags.
 * Data flows only downward through List and object fields, and no type holds logic or shared
 * state. Every class, nested ones included, is static and implements Serializable, so a whole tree
 * can be serialized only while each object in it keeps that interface.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NFTGoodsResult implements Serializable {

    private String key;
    private String tkey;
    private String createDate;
    private String modifyDate;
    private String title;
    private String hits;
    private Boolean isHomepage;
    private String path;
    private Integer sort;
    /**
     * Each entry has both an items list and a tabs list along with style fields, and nothing here
     * forces which of them are filled, so readers must check for null.
     */
    private List<BodyBean> body;
    private String description;
    private String appId;
    private Boolean checked;
    private String type;

    @Data
    public static class BodyBean implements Serializable {

        private String key;
        private String type;
        private Integer height;
        private String margin;
        private String bgColor;
        private String padding;
        private String styleClass;
        private String componentId;
        private Integer  dividerSize;
        private Integer borderRadius;
        private String dividerColor;
        private String dividerStyle;
        private String componentName;
        private List<ItemsBean> items;
        private String template;
        private String indicator;
        private Integer imageRadius;
        private String defaultImage;
        private String templateName;
        private Integer carouselImageSpace;
        private String icon;
        private String content;
        private String fontColor;
        private List<TabsBean> tabs;
        private String color;
        private String selectedColor;
        private String selectedBgColor;


        /**
         * A link target: page, file and mini-app fields sit side by side, and linkType is a plain
         * String that the code never checks against them.
         */
        @Data
        public static class ItemsBean implements Serializable {

            private String key;
            private String title;
            private String pageKey;
            private String fileName;
            private String filePath;
            private String linkType;
            private String pageCode;
            private String pagePath;
            private String pageType;
            private ExtraDataBean extraData;
            private String miniAppId;

            @Data
            public static class PageParamBean implements Serializable {

                private String key;
            }

            /**
             * With no fields, any two instances are equal under the generated equals and carry no
             * data.
             */
            @Data
            public static class ExtraDataBean implements Serializable {
            }
            /**
             * Declared after the nested classes, but field order here does not affect accessors or
             * equality.
             */
            private PageParamBean pageParam;
            private String pageTitle;
            private String envVersion;
            private String pageGroupCode;
        }

        @Data
        public static class TabsBean implements Serializable {

            private String ids;
            private String key;
            private String icon;
            private String type;
            private String title;
            private ContentBean content;

            @Data
            public static class ContentBean implements Serializable {
                /**
                 * Goods are kept in list order, and this class applies no sorting or paging.
                 */
                private List<GoodsBean> goods;
                private String title;
                private String margin;
                private String bgColor;
                private String padding;
                private String cartIcon;
                private Boolean loadMore;
                private String template;
                private Integer borderRadius;
                private String templateName;

                @Data
                public static class GoodsBean implements Serializable {

                    private String key;
                    private String name;
                    private List<TagsBean> tags;
                    private String uint;
                    private String image;
                    /**
                     * price is a String while marketPrice is an Integer, so comparing them needs a
                     * parse or conversion first.
                     */
                    private String price;
                    private Integer sales;
                    private String currency;
                    private Integer marketPrice;

                    /**
                     * Tags hold only display text and colours, stored as Strings with no format
                     * check.
                     */
                    @Data
                    public static class TagsBean implements Serializable {

                        private String name;
                        private String color;
                        private String bgColor;
                    }
                }
            }


        }
    }
}
