package com.evvivia.nftea.entity.after;

import java.util.List;

public class NegotiateHistoryResult {
    private List<ProListBean> proList;
    private List<PicListBean> picList;

    public List<ProListBean> getProList() {
        return proList;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    public static class ProListBean {
        private String nickname;
        private String createTime;
        private String step;
        private String content;
        private String photo;

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStep() {
            return step;
        }

        public String getContent() {
            return content;
        }

        public String getPhoto() {
            return photo;
        }
    }

    public static class PicListBean {
        private String realPicture;

        public String getRealPicture() {
            return realPicture;
        }
    }
}
