/*
 * Pulls the resultStatus and result fields out of one raw payment result string in the
 * constructor; a null string leaves both fields null.
 */
package com.i500m.i500social.components.pay.utilszhifubao;

/**
 * 支付宝支付结果: PayTask.pay returns "resultStatus={9000};memo={...};result={...}"; this takes
 * its parts apart ("9000" 支付成功, "8000" 结果确认中, anything else 失败).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        // Values normally end at "};". The last field has no following ';', so the last '}' closes
        // it instead. For "resultStatus={9000};result={ok}", resultStatus is "9000" and result is
        // "ok".
        int end = content.indexOf("};", start);
        if (end < 0) {
            end = content.lastIndexOf('}');
        }
        // A missing or misplaced closing brace gives null instead of a substring exception.
        return end < start ? null : content.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
