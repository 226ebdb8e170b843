package com.seltarel.urumqimetro.constant;

import java.util.Map;

/**
 * Result map of Alipay PayTask.payV2: "resultStatus" ("9000" = paid) and "result" (the JSON text
 * read into AliPayResult).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};result={" + result + "}";
    }
}
