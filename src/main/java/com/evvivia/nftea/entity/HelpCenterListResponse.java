package com.evvivia.nftea.entity;

public class HelpCenterListResponse {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
