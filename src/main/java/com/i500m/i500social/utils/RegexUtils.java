/*
 * Whole-string format checks; each one returns false for null before matching.
 */
package com.i500m.i500social.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验。
 */
public class RegexUtils {

    /** 11 位手机号，1 开头。 */
    public static boolean etPhoneRegex(String phone) {
        // The second digit must be 3 to 9, so "12345678901" fails.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** 6 到 16 位的字母或数字。 */
    public static boolean etPswRegex(String password) {
        return password != null && Pattern.matches("^[A-Za-z0-9]{6,16}$", password);
    }

    /** 2 到 16 个汉字、字母或数字。 */
    public static boolean etName(String name) {
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9]{2,16}$", name);
    }

    /** 金额：整数或至多两位小数。 */
    public static boolean isNumber(String str) {
        // "12", "12.5" and "12.50" pass; "12.", ".5" and "12.505" fail.
        return str != null && Pattern.matches("^\\d+(\\.\\d{1,2})?$", str);
    }

    /** 18 位身份证号（最后一位可为 X），或 15 位旧号。 */
    public static boolean identity_card(String id) {
        // Only the length and the characters are checked, not the check digit.
        return id != null && Pattern.matches("^(\\d{17}[\\dXx]|\\d{15})$", id);
    }
}
