/*
 * Receives a QQ login result: openId and token, an error, or a cancellation.
 */
package com.evvivia.nftea.util.qq;

public interface QQLoginCallback {
    void onComplete(String openId, String token);

    void onError();

    void onCancel();
}
