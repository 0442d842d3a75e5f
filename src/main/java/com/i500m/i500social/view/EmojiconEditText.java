/*
 * An EditText subclass that declares only the code and XML constructors and inherits every
 * behaviour from EditText.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 可输入表情（系统表情字符）的输入框。
 */
public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
