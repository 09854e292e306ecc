/*
 * Mirrors the home reply as a body list of BodyBean components, each with items, content, an icon
 * and tabs. Every nested class also implements Serializable, because Java serialization requires
 * it of each object reachable from the root.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Home page components; componentId is "Swiper", "Notice" or "HorizontalTabs".
 */
@Data
public class NFTHomeDataBean implements Serializable {

    private List<BodyBean> body;

    @Data
    public static class BodyBean implements Serializable {
        private String componentId;
        private List<ItemsBean> items;
        private String content;
        private String icon;
        private List<TabsBean> tabs;

        @Data
        public static class ItemsBean implements Serializable {
            private String filePath;
            private String pageCode;
            private String pageType;
            private String pagePath;
            /**
             * Nested one level further, holding only a key string.
             */
            private PageParamBean pageParam;

            @Data
            public static class PageParamBean implements Serializable {
                private String key;
            }
        }

        @Data
        public static class TabsBean implements Serializable {
            private String ids;
            private String key;
            private String title;
        }
    }
}
