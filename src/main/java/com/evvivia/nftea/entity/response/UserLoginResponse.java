/*
 * Holds the login reply: a user id, an authentication string, a nickname, an avatar, and a
 * bindPhone int flag that is 0 when the reply omits it.
 */
package com.evvivia.nftea.entity.response;

public class UserLoginResponse {
    private int id;
    private String authentication;
    private String nickname;
    private String avatar;
    private int bindPhone;

    public int getId() {
        return id;
    }

    public String getAuthentication() {
        return authentication;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBindPhone() {
        return bindPhone;
    }
}
