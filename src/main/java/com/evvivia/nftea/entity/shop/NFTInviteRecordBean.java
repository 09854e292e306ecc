/*
 * Holds one invite record with a user's nickname, name, mobile, avatar and creation date.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTInviteRecordBean implements Serializable {

    private String createDate;
    private String nickname;
    private String name;
    private String mobile;
    private String avatar;
}
