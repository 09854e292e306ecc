/*
 * Serializable holder pairing each benefit kind (free shipping, discount, points multiple,
 * priority purchase) with the member card and card type it belongs to.
 */
package com.evvivia.nftea.entity.shop;

import com.evvivia.nftea.app.Constants;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class NFTBenefitBean implements Serializable {

    private OptimalBenefitBean freeship;
    private OptimalBenefitBean discount;
    private OptimalBenefitBean pointsmultiple;
    private OptimalBenefitBean prioritybuy;

    /**
     * Boxed types and BigDecimal let each value be null; BigDecimal keeps discount and multiple
     * exact.
     */
    @Data
    public static class OptimalBenefitBean implements Serializable {
        private Long memberCardId;
        private Constants.CardType cardType;
        private Boolean freeship;
        private BigDecimal discount;
        private BigDecimal pointsmultiple;
        private Boolean prioritybuy;
    }
}
