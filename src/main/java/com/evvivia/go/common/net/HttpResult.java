/*
 * Holds one server response envelope: a string code, a message, a success flag and a typed data
 * payload, read through getters only.
 */
package com.evvivia.go.common.net;

public class HttpResult<T> {

    private String code;
    private String message;
    private boolean success;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
