/*
 * Groups the fixed codes for after-sale requests, after-sale edit modes and order states; each
 * constant exposes its int or string value through a getter.
 */
package com.evvivia.nftea.util;

public class Enums {

    public enum AfterSaleType {
        /**
         * getType returns these stored numbers, not ordinal(), so reordering the constants leaves
         * the codes unchanged.
         */
        ONLY_REFUND(1), RETURN_OF_GOODS(2), ALL(3);

        private final int type;

        AfterSaleType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum AfterEdit {
        APPLICATION(1), MODIFY(2);

        private final int edit;

        AfterEdit(int edit) {
            this.edit = edit;
        }

        public int getEdit() {
            return edit;
        }
    }

    public enum OrderStatus {
        /**
         * getStatus returns these exact strings, which differ in form from the constant names.
         */
        WAIT_LOGISTICS("WaitLogistics"), WAIT_CONFIRM("WaitConfirm"), WAIT_COMMENT("WaitComment"),
        COMPLETE("Complete");

        private final String status;

        OrderStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
