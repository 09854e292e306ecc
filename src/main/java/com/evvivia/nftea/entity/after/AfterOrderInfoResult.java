package com.evvivia.nftea.entity.after;

import java.util.List;

public class AfterOrderInfoResult {
    private List<AfterSaleGoodsResult> list;
    private String maxAfterMoney;

    public List<AfterSaleGoodsResult> getList() {
        return list;
    }

    public String getMaxAfterMoney() {
        return maxAfterMoney;
    }
}
