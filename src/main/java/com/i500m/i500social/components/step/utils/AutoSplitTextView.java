/*
 * Keeps the caller's text and, whenever the measured content width changes, shows a copy with a
 * line break inserted before each character that would overflow the width. setText records the raw
 * text only for outside calls. onMeasure sets the splitting flag around its own setText, so the
 * inserted breaks never reach rawText and each split starts again from the original.
 */
package com.i500m.i500social.components.step.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that breaks its lines itself, character by character, so each line is filled to the
 * width instead of wrapping early at punctuation or Latin words.
 */
public class AutoSplitTextView extends TextView {
    private CharSequence rawText;
    /**
     * Content width of the last split. -1 means the current text has not been split yet, so the
     * next measure with a usable width splits it.
     */
    private int splitWidth = -1;
    private boolean splitting;

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Outside calls replace the raw text and force a new split; the internal call from
        // onMeasure only shows the split copy.
        if (!splitting) {
            rawText = text;
            splitWidth = -1;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // UNSPECIFIED gives no real width, and a width of zero or less leaves no room, so neither
        // triggers a split. An unchanged width keeps the split already shown.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0
                && width != splitWidth && rawText != null) {
            splitWidth = width;
            splitting = true;
            // setText(CharSequence) goes through the overridden setText, which sees splitting set
            // and leaves rawText alone.
            setText(split(rawText.toString(), width));
            splitting = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String split(String raw, int width) {
        Paint paint = getPaint();
        // Existing newlines are kept as breaks and carriage returns are dropped, so each source
        // line is split on its own.
        String[] lines = raw.replace("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            float lineWidth = 0;
            for (int j = 0; j < lines[i].length(); j++) {
                char c = lines[i].charAt(j);
                float charWidth = paint.measureText(String.valueOf(c));
                // Each character is measured alone with the view's paint. Example: with a width of
                // 100 and characters 30 px wide, lineWidth is 90 after three characters. The
                // fourth would reach 120, so a break goes in before it and it starts the next line
                // at 30.
                if (lineWidth + charWidth > width) {
                    sb.append('\n');
                    lineWidth = 0;
                }
                lineWidth += charWidth;
                sb.append(c);
            }
            if (i < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
