/*
 * Holds one NFT give record: sender and recipient names, avatars and addresses, goods name,
 * transaction id, type and status, with accessors generated by Lombok.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTGiveRecordListBean implements Serializable {

    /**
     * Three transfer directions: all, into and out.
     */
    public enum TransferType{
        all,into,out;

    }

    private String goodsName;
    private String fromUserName;
    private String toAddr;
    private String toUserAvatar;
    private String typeName;
    private String toUserName;
    private String txId;
    private String type;
    private String fromAddr;
    private String fromUserAvatar;
    private String createDate;
    private Integer status;
}
