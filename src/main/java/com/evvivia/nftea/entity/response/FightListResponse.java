package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;
import java.util.List;

public class FightListResponse {
    private GoodsBean goods;
    private List<GoodsDetailResponse.TeamListBean> teamList;

    public GoodsBean getGoods() {
        return goods;
    }

    public List<GoodsDetailResponse.TeamListBean> getTeamList() {
        return teamList;
    }

    public static class GoodsBean {
        private String picture;
        private String title;
        private int teambuy;
        private BigDecimal activityPrice;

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
}
