/*
 * Holds profile display fields as plain strings, including birthDate and a hidePhone value, with
 * no parsing or formatting done here.
 */
package com.evvivia.nftea.entity.user;

public class UserDetailInfoResult {
    private String avatar;
    private String nickname;
    private String sexDesc;
    private String birthDate;
    private String hidePhone;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSexDesc() {
        return sexDesc;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getHidePhone() {
        return hidePhone;
    }
}
