/*
 * Wraps one orderInfo string, with accessors and equality generated by Lombok @Data.
 */
package com.evvivia.nftea.entity.shop;

import lombok.Data;

@Data
public class NFTPayMoneyBean {

    private String orderInfo;
}
