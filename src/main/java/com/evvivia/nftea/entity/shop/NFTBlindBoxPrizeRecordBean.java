/*
 * Serializable Lombok record of one user's draw from a blind box, joining prize and user details.
 */
package com.evvivia.nftea.entity.shop;

import com.evvivia.nftea.util.DateTimeUtils;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 抽奖记录
 */
@Data
public class NFTBlindBoxPrizeRecordBean implements Serializable {

    private Long boxId;

    private Date createDate;
    private Long boxPrizeId;
    private Long userId;
    private String prizeName;
    private String prizeImage;
    private Long prizeId;
    private NFTBlindBoxPrizeBean.PrizeType prizeType;
    private String probability;
    private String nickname;
    private String avatar;
    private String userMobile;
    private String boxKey;
    private String createDateStr;

    /**
     * Written by hand, so Lombok does not generate this getter; a set createDate wins and is
     * formatted by DateTimeUtils, otherwise the stored string is returned, possibly null.
     */
    public String getCreateDateStr() {
        if ( this.createDate != null) {
            return DateTimeUtils.phraseDateTimeStr(createDate);
        }
        return this.createDateStr;
    }
}
