/*
 * An EditText whose input filter strips surrogate and other-symbol characters from each typed or
 * pasted chunk.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 不接受表情符号的输入框（姓名等）：输入中的表情字符被去掉。
 */
public class LimitEditText extends EditText {

    public LimitEditText(Context context) {
        super(context);
        init();
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // setFilters replaces the whole filter array, including any filter created earlier from
        // XML attributes.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    int type = Character.getType(c);
                    // Dropping both surrogate halves removes characters outside the Basic
                    // Multilingual Plane, such as most emoji.
                    if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL) {
                        changed = true;
                    } else {
                        kept.append(c);
                    }
                }
                // Returning null keeps the input as typed; the stripped text replaces it only when
                // something was removed, so "a" plus an emoji becomes "a".
                return changed ? kept : null;
            }
        }});
    }
}
