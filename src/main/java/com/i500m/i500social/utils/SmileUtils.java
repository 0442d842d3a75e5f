/*
 * Wraps message text in a Spannable without adding any image spans.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * 消息文字。表情代码没有对应的图片资源，按原文字显示。
 */
public class SmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
