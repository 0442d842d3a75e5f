/*
 * A TextView subclass that declares only the code and XML constructors and inherits every
 * behaviour from TextView.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示表情（系统表情字符）的文本框。
 */
public class EmojiconTextView extends TextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
