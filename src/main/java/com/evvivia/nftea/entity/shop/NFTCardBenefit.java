/*
 * Serializable Lombok data holder linking one benefit, given by code, value and display fields, to
 * a card.
 */
package com.evvivia.nftea.entity.shop;

import lombok.Data;

import java.io.Serializable;

/**
 * 配置卡的权益
 */
@Data
public class NFTCardBenefit implements Serializable {

    private Long cardId;
    private String benefitCode;
    private String benefitValue;
    private String cardKey;
    private String benefitName;
    private String benefitIcon;
    private String benefitDisplayName;
}
