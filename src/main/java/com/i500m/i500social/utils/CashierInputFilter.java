/*
 * Limits an EditText to non-negative amounts with at most two decimals and no value above
 * Integer.MAX_VALUE. filter gets the typed text and the current content. Returning "" drops the
 * typed text. Returning the replaced slice of the current content keeps that content unchanged.
 * Returning that slice plus the typed text accepts the input.
 */
package com.i500m.i500social.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    Pattern mPattern;

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;

    // 数量最大值为2147483647
    // 当然如果负数的话就应该是-2147483648
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    public CashierInputFilter() {
        // Matches only strings made of digits and dots, including the empty string.
        mPattern = Pattern.compile("([0-9]|\\" + POINTER + ")*");
    }

    @Override
    public CharSequence filter(CharSequence paramCharSequence, int paramInt1,
                               int paramInt2, Spanned paramSpanned, int paramInt3, int paramInt4) {
        /**
         * 这里先得到的是在改变之前editext中的内容。
         */
        String oldtext = paramSpanned.toString();
        String sourceText = paramCharSequence.toString();
        // 验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning "" lets it go through.
            return "";
        }

        // 验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(paramCharSequence);
        if (oldtext.contains(".")) {
            if (!matcher.matches()) {
                return "";
            }
            if (POINTER.equals(paramCharSequence.toString())) {
                return "";
            }
            /**
             * 这里进行了判断当输入小数点后面保留两位 也就是输入小数点之后就只能输入两位小数， 小数点是不算进去的
             */
            int index = oldtext.indexOf(".");
            // Digits after the dot are counted up to the end of the replaced range. With "12.34"
            // and the cursor at the end, dend is 5 and the dot is at 2, which gives 3, so the
            // input is refused.
            int len = paramInt4 - index;
            if (len > POINTER_LENGTH) {
                return paramSpanned.subSequence(paramInt3, paramInt4);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // A leading dot in an empty field is refused. After a lone "0" only a dot may
                // follow, so "05" cannot be typed while "0.5" can.
                if (POINTER.equals(paramCharSequence.toString()) && TextUtils.isEmpty(oldtext)) {
                    return "";
                }
                /**
                 * 如果第一个数字为0，第二个不为点，就不允许输入
                 */
                if (!POINTER.equals(paramCharSequence.toString()) && ZERO.equals(oldtext)) {
                    return "";
                }
            }

        }

        // 验证输入金额的大小是否超过限制
        double sumText;
        try {
            // The new value is estimated by appending the typed text to the old text. Typing "0"
            // after "2147483647" gives 21474836470, which is over the limit, so the old content is
            // kept.
            sumText = Double.parseDouble(oldtext + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if (sumText > MAX_VALUE) {
            return paramSpanned.subSequence(paramInt3, paramInt4);
        }

        return paramSpanned.subSequence(paramInt3, paramInt4) + sourceText;
    }

}
