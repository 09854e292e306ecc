package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;

public class BalanceListResponse {
    private String desc;
    private String time;
    private BigDecimal money;

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public BigDecimal getMoney() {
        return money;
    }
}
