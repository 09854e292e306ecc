/*
 * Holds one review: author nickname and avatar, a date string, the text, and a list of PicListBean
 * picture entries. This PicListBean is its own nested type, distinct from the one in
 * GoodsDetailResponse even though the two are shaped alike.
 */
package com.evvivia.nftea.entity.response;

import java.util.List;

public class GoodsEvaluationResponse {
    private String nickname;
    private String createTimeDate;
    private String content;
    private String avatar;
    private List<PicListBean> picList;

    public String getNickname() {
        return nickname;
    }

    public String getCreateTimeDate() {
        return createTimeDate;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    public static class PicListBean {
        private String picture;

        public String getPicture() {
            return picture;
        }
    }
}
