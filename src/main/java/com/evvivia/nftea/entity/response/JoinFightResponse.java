/*
 * Bundles a GoodsBean and a TeamBean from one reply. Both nested beans are separate from the
 * same-named classes elsewhere in this package.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;

public class JoinFightResponse {
    private GoodsBean goods;
    private TeamBean team;

    public GoodsBean getGoods() {
        return goods;
    }

    public TeamBean getTeam() {
        return team;
    }

    public static class GoodsBean {
        private int id;
        private String picture;
        private String title;
        private int teambuy;
        private BigDecimal activityPrice;

        public int getId() {
            return id;
        }

        public String getPicture() {
            return picture;
        }

        public String getTitle() {
            return title;
        }

        public int getTeambuy() {
            return teambuy;
        }

        public BigDecimal getActivityPrice() {
            return activityPrice;
        }
    }

    public static class TeamBean {
        /**
         * An int count, so 0 appears both when the reply says 0 and when it omits the key, and the
         * two cases cannot be told apart.
         */
        private int shortOf;
        /**
         * A long, unlike GoodsBean.id, which is an int.
         */
        private long priceId;
        private String endTime;

        public int getShortOf() {
            return shortOf;
        }

        public long getPriceId() {
            return priceId;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
