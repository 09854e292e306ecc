package com.evvivia.nftea.entity.bank;

import java.math.BigDecimal;
import java.util.List;

public class RelationResponse {
    private String invite_name;
    private String my_invitation_code;
    private List<ListBean> list;

    public String getInvite_name() {
        return invite_name;
    }

    public String getMy_invitation_code() {
        return my_invitation_code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String nickname;
        private BigDecimal profit;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public BigDecimal getProfit() {
            return profit;
        }
    }
}
