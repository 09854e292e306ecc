package com.evvivia.nftea.entity;

public class QiniuTokenResult {
    private String token;
    private String domain;

    public String getToken() {
        return token;
    }

    public String getDomain() {
        return domain;
    }
}
