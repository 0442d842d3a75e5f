/*
 * Draws a checkbox as a switch. The default box and background are removed, and onDraw paints a
 * pill and a knob according to isChecked and isEnabled.
 */
package com.i500m.i500social.model.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 开关按钮：选中时底色为绿色、圆钮在右，未选中时底色为灰色、圆钮在左；不可用时变淡。点击切换选中状态。
 */
public class UISwitchButton extends CheckBox {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public UISwitchButton(Context context) {
		this(context, null);
	}

	public UISwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setButtonDrawable(null);
		setBackgroundDrawable(null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Asks for 50 by 30 dp, but resolveSize lets an exact or smaller size from the parent win.
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		float radius = h / 2f;
		// The colour is set before the alpha because setColor also replaces the alpha.
		paint.setColor(isChecked() ? Color.parseColor("#4CD964") : Color.parseColor("#CCCCCC"));
		paint.setAlpha(isEnabled() ? 255 : 120);
		rect.set(0, 0, w, h);
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setColor(Color.WHITE);
		paint.setAlpha(isEnabled() ? 255 : 200);
		// At 100 by 60 px the radius is 30, so the knob centre is at x 30 when unchecked and 70
		// when checked. Its radius of 28 leaves a 2 px margin.
		float cx = isChecked() ? w - radius : radius;
		canvas.drawCircle(cx, radius, radius - 2, paint);
	}
}
