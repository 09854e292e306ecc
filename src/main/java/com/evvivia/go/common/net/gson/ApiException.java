/*
 * Unchecked exception carrying a code and a message; the message also goes to RuntimeException, so
 * getMessage returns the same text as getMsg.
 */
package com.evvivia.go.common.net.gson;

public class ApiException extends RuntimeException {

    private final String code;
    private final String msg;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
