package com.evvivia.nftea.entity.after;

public class LogisticsCompanyResult {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
