package com.evvivia.nftea.entity.response;

public class BrandResponse {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
