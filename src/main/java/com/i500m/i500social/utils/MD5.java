/*
 * Adds request signing on top of the library's MD5 helpers: the parameter values and the timestamp
 * are joined with no separators and then hashed.
 */
package com.i500m.i500social.utils;

import java.util.List;

/**
 * MD5 摘要（stringToMD5、getMessageDigest，同 garrolia 的 MD5）与接口签名。
 */
public class MD5 extends com.garrolia.library.utils.MD5 {

    /**
     * 接口签名：参数值按加入的顺序接起来，再接上时间戳，取 MD5（小写十六进制）。
     */
    public static String createSign(List<String> params, String time) {
        StringBuilder sb = new StringBuilder();
        // Because there are no separators, order matters: ["a","b"] with time "123" hashes
        // "ab123", which is the same as ["ab"] with "123".
        for (String value : params) {
            sb.append(value);
        }
        return stringToMD5(sb.append(time).toString());
    }

    /**
     * 微信支付下单用的签名，与 createSign 相同的规则。
     */
    public static String weixincreateSign(List<String> params, String time) {
        return createSign(params, time);
    }
}
