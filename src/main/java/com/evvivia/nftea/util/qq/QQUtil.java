/*
 * Holds the QQ app id constant and defines no behavior.
 */
package com.evvivia.nftea.util.qq;

public class QQUtil {

    private static final String APP_ID = "YOUR_QQ_APP_ID";
}
