package com.evvivia.nftea.entity.response;

public class CityResponse {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
