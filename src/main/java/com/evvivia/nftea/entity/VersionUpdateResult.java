package com.evvivia.nftea.entity;

/**
 * A newer app version offered by the server.
 */
public class VersionUpdateResult {
    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
