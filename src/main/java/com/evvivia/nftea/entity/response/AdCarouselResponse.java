package com.evvivia.nftea.entity.response;

/**
 * Home carousel entry: image and the link it opens.
 */
public class AdCarouselResponse {
    private String picture;
    private String url;

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
