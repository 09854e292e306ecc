package com.evvivia.nftea.entity;

public class GoodsShareResponse {
    private String url;
    private String name;
    private String title;
    private String picture;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Share text: goods name, share title and link.
     */
    @Override
    public String toString() {
        return name + "\n" + title + "\n" + url;
    }
}
