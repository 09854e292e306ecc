/*
 * Holds the order-confirmation data parsed from a server reply: the line items, a price breakdown,
 * the shipping address, a list of discounts and a temporary order number. Only address has a
 * setter, so a screen can swap in a different UserAddressResponse after parsing while every other
 * field keeps what deserialization put there. The nested DiscountsItem and GoodsBean types
 * describe the entries of the two lists.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;
import java.util.List;

public class FillOrderResponse {
    private List<GoodsBean> goods;
    /**
     * goodsPrice, postage, discountPrice and totalPrice are stored independently, and no code here
     * checks that the total equals goods plus postage minus discount, so show totalPrice as sent
     * instead of recomputing it.
     */
    private BigDecimal goodsPrice;
    private BigDecimal postage;
    private BigDecimal discountPrice;
    private BigDecimal totalPrice;
    private UserAddressResponse address;
    private List<DiscountsItem> discounts;
    /**
     * Has only a getter and stays null if the reply lacks the key.
     */
    private String tempOrderNo;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public BigDecimal getPostage() {
        return postage;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public UserAddressResponse getAddress() {
        return address;
    }

    public void setAddress(UserAddressResponse address) {
        this.address = address;
    }

    public List<DiscountsItem> getDiscounts() {
        return discounts;
    }

    public String getTempOrderNo() {
        return tempOrderNo;
    }

    public static class DiscountsItem {
        /**
         * id and title can be overwritten after parsing, but discountAmount and limitAmount stay
         * as parsed.
         */
        private int id;
        private String title;
        private BigDecimal discountAmount;
        private BigDecimal limitAmount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public BigDecimal getLimitAmount() {
            return limitAmount;
        }
    }

    public static class GoodsBean {
        private String title;
        private BigDecimal price;
        private String specification;
        /**
         * An int, so a missing key reads as 0.
         */
        private int amount;
        private String picture;

        public String getTitle() {
            return title;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getSpecification() {
            return specification;
        }

        public int getAmount() {
            return amount;
        }

        public String getPicture() {
            return picture;
        }
    }
}
