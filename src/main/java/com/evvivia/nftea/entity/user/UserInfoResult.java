/*
 * Holds a BigDecimal balance and two flags, bindAlipay and payPassword, which default to false
 * when the reply omits them.
 */
package com.evvivia.nftea.entity.user;

import java.math.BigDecimal;

public class UserInfoResult {
    private BigDecimal balance;
    private boolean bindAlipay;
    private boolean payPassword;

    public BigDecimal getBalance() {
        return balance;
    }

    public boolean isBindAlipay() {
        return bindAlipay;
    }

    public boolean isPayPassword() {
        return payPassword;
    }
}
