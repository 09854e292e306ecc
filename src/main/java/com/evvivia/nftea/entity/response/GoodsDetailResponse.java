/*
 * Carries a product detail page's data: title, postage, sale and activity prices, counts, a time
 * window, and four lists of nested beans for pictures, comments, SpListBean groups and
 * TeamListBean entries. Every field is read-only and filled by deserialization, and the nested
 * classes mirror the nested arrays of the reply. SpListBean holds a name and its own list of
 * SpValueListBean, giving two levels in which each group lists id and value pairs.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailResponse {
    private String title;
    /**
     * Postage is a String here, unlike the BigDecimal prices, so it must be parsed before any
     * arithmetic.
     */
    private String postage;
    private int type;
    /**
     * Integer rather than int, so it is null when the reply has no activity id, whereas the int
     * fields fall back to 0.
     */
    private Integer activityId;
    private int activityStatusCode;
    private BigDecimal activityPrice;
    private BigDecimal salePrice;
    private int activityAmount;
    private int saleAmount;
    private int onteamBuyAmount;
    private int teambuy;
    /**
     * startTime and endTime are unparsed strings, and no format is enforced here.
     */
    private String startTime;
    private String endTime;
    /**
     * Reported separately from commentList, so it need not equal that list's size; nothing here
     * ties the two together.
     */
    private int commentCount;
    private List<CommentListBean> commentList;
    private List<PicListBean> picList;
    private List<SpListBean> spList;
    private List<TeamListBean> teamList;

    public String getTitle() {
        return title;
    }

    public String getPostage() {
        return postage;
    }

    public int getType() {
        return type;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public int getActivityStatusCode() {
        return activityStatusCode;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public int getActivityAmount() {
        return activityAmount;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    public int getOnteamBuyAmount() {
        return onteamBuyAmount;
    }

    public int getTeambuy() {
        return teambuy;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    public List<SpListBean> getSpList() {
        return spList;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public static class PicListBean {
        private String picture;

        public String getPicture() {
            return picture;
        }
    }

    public static class SpListBean {
        private String name;
        private List<SpValueListBean> spValueList;

        public String getName() {
            return name;
        }

        public List<SpValueListBean> getSpValueList() {
            return spValueList;
        }

        public static class SpValueListBean {
            private int id;
            private String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class TeamListBean {
        private int id;
        private int goodsId;
        private String nickname;
        private String avatar;
        /**
         * Each team entry carries its own endTime string, separate from the page-level one.
         */
        private String endTime;
        private int amount;
        /**
         * onAmount and amount are two independent counts from the reply, and no code here relates
         * them.
         */
        private int onAmount;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getAmount() {
            return amount;
        }

        public int getOnAmount() {
            return onAmount;
        }
    }

    public static class CommentListBean {
        private String avatar;
        private String nickname;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
