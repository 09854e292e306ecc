package com.evvivia.nftea.util.alipay;

import java.util.Map;

/**
 * Result map of PayTask.payV2 (keys resultStatus, result, memo).
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
