package com.i500m.i500social.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * MD5 摘要与接口签名。
 */
public class MD5 {

    /**
     * 接口签名：参数值按加入的顺序接起来，再接上时间戳，取 MD5（小写十六进制）。
     */
    public static String createSign(List<String> params, String time) {
        StringBuilder sb = new StringBuilder();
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

    public static String stringToMD5(String string) {
        try {
            return getMessageDigest(string.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 小写十六进制的 MD5。
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
