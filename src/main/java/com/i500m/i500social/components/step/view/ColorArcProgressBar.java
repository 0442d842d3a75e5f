/*
 * Draws an open ring and three centred text lines, all scaled from the smaller side of the view,
 * so the drawing stays square and centred in any box. The setters only store a string and call
 * invalidate, and onDraw reads the current values on the next pass.
 */
package com.i500m.i500social.components.step.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 计步首页的圆弧：弧线中间上方是标题，中间是大号的数字，下面是单位
 */
public class ColorArcProgressBar extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private String title = "今日步数";
    private String content = "0";
    private String unit = "步";

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFD9941);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Example for a 400 x 400 view: stroke 20, arc box from 20 to 380, title and unit text
        // 33.3 px, number 66.7 px.
        float stroke = size / 20;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcPaint.setStrokeWidth(stroke);
        // Insetting the box by the stroke width keeps the whole stroke, which straddles the path,
        // inside the view.
        arcRect.set(cx - size / 2 + stroke, cy - size / 2 + stroke, cx + size / 2 - stroke, cy + size / 2 - stroke);
        // Angles run clockwise from three o'clock, so starting at 135 degrees and sweeping 270
        // leaves the gap at the bottom. useCenter false draws only the arc, not a wedge.
        canvas.drawArc(arcRect, 135, 270, false, arcPaint);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(size / 12);
        // The y values are text baselines. The title sits a sixth of the size above the centre and
        // the unit a fifth below it, around the larger number.
        canvas.drawText(title, cx, cy - size / 6, textPaint);
        canvas.drawText(unit, cx, cy + size / 5, textPaint);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(size / 6);
        canvas.drawText(content, cx, cy + size / 20, textPaint);
    }
}
