package com.evvivia.nftea.entity.bank;

import java.util.List;

public class RelationNextResponse {
    private String avatar;
    private String nickname;
    private String create_time;
    private String profit;
    private int nextCount;
    private List<RelationResponse.ListBean> list;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getProfit() {
        return profit;
    }

    public int getNextCount() {
        return nextCount;
    }

    public List<RelationResponse.ListBean> getList() {
        return list;
    }
}
