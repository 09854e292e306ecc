/*
 * Holds one benefit card as a plain serializable data object: its owner and store ids, card kind,
 * validity rule, holder details and list of benefits. Lombok generates every accessor, so the
 * fields are the whole contract.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class NFTBenefitCardBean implements Serializable {

    public enum Type {
        FCCard,
        SCCard,
        TCCard
    }

    public enum TermType {
        forever,
        perdiem,
        period
    }

    private String key;
    private Long mid;
    private Long cardId;
    private Long storeId;
    private Type type; //卡类型
    private String cardno; //卡号
    /** 有效期类别, 天卡 / 期卡 / 永久 */
    private TermType validityType;
    /** 有效天数 */
    private Integer days;
    /** 期卡: 开始日期 */
    private Date beginDate;
    private Date endDate;
    /**
     * Boolean wrappers start as null, so readers must handle null as well as true and false.
     */
    private Boolean isActivate;
    private Boolean isEnabled;
    private Integer effectiveTimes;
    private String remark;
    /** 卡名称 */
    private String name;
    /** 卡背景图 */
    private String background;
    //持有者
    private String memberName;
    private String memberMobile;

    //权益
    private List<NFTCardBenefit> benefits;
}
