/*
 * Enumerates client-side error kinds, each pairing a string code from "-1" to "-7" with a Chinese
 * message, read through getCode and getMsg.
 */
package com.evvivia.go.common.net.error;

public enum ErrorStatus {

    NETWORK_ERROR("-1", "网络异常，请稍后重试"),
    NETWORK_CONNECT_TIMEOUT("-2", "网络连接超时"),
    NETWORK_CONNECT_ERROR("-3", "网络连接失败"),
    DATA_ANALYSIS_ERROR("-4", "数据解析异常"),
    UNKNOWN_HOST_ERROR("-5", "无法连接服务器"),
    PARAMETER_ERROR("-6", "参数错误"),
    UNKNOWN_ERROR_("-7", "未知错误");

    private final String code;
    private final String msg;

    ErrorStatus(String code, String msg) {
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
