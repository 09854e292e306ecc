/*
 * Holds one message with an int id, a title, the content and a createTime string, all read-only.
 */
package com.evvivia.nftea.entity.response;

public class UserMsgResponse {
    private int id;
    private String title;
    private String content;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
