/*
 * Models the cart reply as two lists of the same ListBean type, list and disableList, plus a
 * TotalBean summary. A ListBean's amount and checked are its only mutable fields, so a screen can
 * change quantity and selection in place. No code here recomputes TotalBean's totalPrice when
 * those fields change.
 */
package com.evvivia.nftea.entity.response;

import java.math.BigDecimal;
import java.util.List;

public class GoodsCartListResponse {
    private List<ListBean> list;
    /**
     * Uses the same entry type as list, so which list an entry lands in is decided by the reply,
     * not by any field of ListBean.
     */
    private List<ListBean> disableList;
    private TotalBean total;

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getDisableList() {
        return disableList;
    }

    public TotalBean getTotal() {
        return total;
    }

    public static class ListBean {
        private int id;
        private int goodsId;
        private String goodsName;
        private String goodsPic;
        private BigDecimal price;
        private String specification;
        private int amount;
        /**
         * An int flag rather than a boolean, and setChecked accepts any int value.
         */
        private int checked;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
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

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }

    public static class TotalBean {
        /**
         * Comes from the reply; setAmount and setChecked on entries leave it unchanged.
         */
        private BigDecimal totalPrice;
        private boolean totalChecked;

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public boolean isTotalChecked() {
            return totalChecked;
        }
    }
}
