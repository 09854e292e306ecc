package com.evvivia.nftea.entity;

import java.util.List;

public class EvaluationDetailsResponse {
    private String goodsPicture;
    private int star;
    private String createTimeDate;
    private String content;
    private List<PicListBean> picList;

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public int getStar() {
        return star;
    }

    public String getCreateTimeDate() {
        return createTimeDate;
    }

    public String getContent() {
        return content;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    public static class PicListBean {
        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
