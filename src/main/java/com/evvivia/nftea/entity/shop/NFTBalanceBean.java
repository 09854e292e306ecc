/*
 * Serializable data holder for a member card's balance, card and wallet details, plus a list of
 * deposit records; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NFTBalanceBean implements Serializable {

    private String balance;
    private String nickname;
    private String cardbg;
    private String todayAction;
    private String walletAddress;
    private String cardno;
    private List<DepositsBean> deposits;

    /**
     * One ledger entry: credit, debit and balance are kept as text, so callers must parse them
     * before doing arithmetic.
     */
    @Data
    public static class DepositsBean implements Serializable {
        private String key;
        private String tkey;
        private String createDate;
        private String modifyDate;
        private String title;
        private String balance;
        private String credit;
        private String debit;
        private String memo;
        private String operator;
        private String type;
        private String paymentSn;
        private String member;
    }
}
