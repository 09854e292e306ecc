/*
 * Holds the payment reply: an alipay string, a WXPayBean and an int teamId. Which fields are
 * filled depends on the reply, and any that are absent stay null or 0.
 */
package com.evvivia.nftea.entity.response;

import com.evvivia.nftea.wxapi.WXPayBean;

public class PayResponse {
    private String alipay;
    private WXPayBean wxpay;
    private int teamId;

    public String getAlipay() {
        return alipay;
    }

    public WXPayBean getWxpay() {
        return wxpay;
    }

    public int getTeamId() {
        return teamId;
    }
}
