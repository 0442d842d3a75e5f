/*
 * Input box that draws its normal text, then a faint white underline two pixels above its bottom,
 * stopping two pixels before the right edge.
 */
package com.example.chatlib.zhibo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 聊天输入框
 */

public class LineEditText extends EditText{
    private Paint paint ;
    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);//画笔的颜色
        // Must follow setColor, whose opaque value would otherwise replace this alpha of 50 out of
        // 255.
        paint.setAlpha(50);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, getHeight()-2, getWidth()-2, getHeight()-2, paint);//x起点的坐标，y起点的坐标，x终点坐标，y终点坐标，画笔
    }
}
