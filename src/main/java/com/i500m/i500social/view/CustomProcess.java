/*
 * Draws a rounded grey track, fills it in orange from the left by number1/number2, and places an
 * orange label box holding number1 above the end of the fill. Height is padding plus marker height
 * plus bar height; the bar is inset by half a marker width on each side so the label stays inside
 * the view at 0 or 100 percent. The marker and bar size setters request layout, the others only
 * redraw.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 积分进度条：number1（当前积分）占 number2（升级所需积分）的比例，末端的标记显示当前积分。
 * 条的宽度不超过 widthProcess，高度为 heightProcess；标记大小为 bitMapWidth × bitMapHeight（像素）。
 * isClean(false) 后只画空条，isClean(true) 后画出进度。
 */
public class CustomProcess extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int number1;
    private int number2;
    private int bitMapWidth = 100;
    private int bitMapHeight = 80;
    private int heightProcess = 30;
    private int widthProcess = Integer.MAX_VALUE;
    private boolean showProgress = true;

    public CustomProcess(Context context) {
        super(context);
    }

    public CustomProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber1(int number1) {
        this.number1 = number1;
        invalidate();
    }

    public void setNumber2(int number2) {
        this.number2 = number2;
        invalidate();
    }

    public void setBitMapWidth(int bitMapWidth) {
        this.bitMapWidth = bitMapWidth;
        requestLayout();
    }

    public void setBitMapHeight(int bitMapHeight) {
        this.bitMapHeight = bitMapHeight;
        requestLayout();
    }

    public void setHeightProcess(int heightProcess) {
        this.heightProcess = heightProcess;
        requestLayout();
    }

    public void setWidthProcess(int widthProcess) {
        this.widthProcess = widthProcess;
        invalidate();
    }

    public void isClean(boolean showProgress) {
        this.showProgress = showProgress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom() + bitMapHeight + heightProcess;
        // Width takes the parent's size; with the defaults the wanted height is 80 + 30 = 110 px
        // plus padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + bitMapWidth / 2f;
        // widthProcess only caps the track; the default Integer.MAX_VALUE leaves the full inner
        // width.
        float barWidth = Math.min(widthProcess, getWidth() - getPaddingRight() - bitMapWidth / 2f - left);
        float top = getPaddingTop() + bitMapHeight;
        rect.set(left, top, left + barWidth, top + heightProcess);
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        canvas.drawRoundRect(rect, heightProcess / 2f, heightProcess / 2f, paint);
        if (!showProgress) {
            return;
        }
        // A non-positive target counts as complete; otherwise the ratio is clamped to 0..1, so 30
        // of 120 fills a quarter of the bar.
        float ratio = number2 <= 0 ? 1f : Math.max(0f, Math.min(1f, number1 / (float) number2));
        rect.right = left + barWidth * ratio;
        paint.setColor(Color.rgb(0xFD, 0x99, 0x41));
        canvas.drawRoundRect(rect, heightProcess / 2f, heightProcess / 2f, paint);
        float centerX = rect.right;
        // The label box spans from the top padding to 4 px above the bar, centred on the end of
        // the fill.
        rect.set(centerX - bitMapWidth / 2f, getPaddingTop(), centerX + bitMapWidth / 2f, top - 4);
        canvas.drawRoundRect(rect, 8, 8, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(rect.height() * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of ascent plus descent centres the digits vertically in the box.
        canvas.drawText(String.valueOf(number1), centerX, rect.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
