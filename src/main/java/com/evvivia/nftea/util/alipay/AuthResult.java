/*
 * Splits an authorization result map into its status and the result_code and auth_code read from
 * the query-style result string. Surrounding double quotes are optionally stripped from values.
 */
package com.evvivia.nftea.util.alipay;

import java.util.Map;

/**
 * Result map of AuthTask.authV2: resultStatus, and result as "k=v&k=v" holding result_code and auth_code.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            // With no result string, both codes stay null.
            return;
        }
        for (String pair : result.split("&")) {
            // Splitting at the first = lets values contain further = signs. Pairs without one are
            // skipped, and a repeated key keeps its last value.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // With removeBrackets, auth_code="abc" yields abc, while a lone quote of length 1 is
            // kept as is.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
