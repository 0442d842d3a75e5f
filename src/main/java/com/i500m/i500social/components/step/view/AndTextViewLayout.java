/*
 * Wraps one single-line TextView, built in code, that scrolls its text as a marquee;
 * setAndTextDesc sets the text and starts the scroll.
 */
package com.i500m.i500social.components.step.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 活动页的滚动公告：一行文字，放不下时循环滚动
 */
public class AndTextViewLayout extends LinearLayout {
    private final TextView textView;

    public AndTextViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 keeps the marquee running without end.
        textView.setMarqueeRepeatLimit(-1);
        textView.setTextColor(0xFF333333);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAndTextDesc(String desc) {
        textView.setText(desc);
        // A marquee only runs on a selected view.
        textView.setSelected(true);
    }
}
