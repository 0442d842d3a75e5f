/*
 * Scrolls its text sideways by running itself as a Runnable on the view's message queue. It posts
 * itself when attached, moves the text each frame, and stops when detached.
 */
package com.i500m.i500social.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 滚动公告：文字从 currentPosition（像素，相对左边）开始，每帧向左移 speed 像素；整段文字移出左边后，
 * 从 scrollWidth 处重新进入。
 */
public class MarqueeTextView extends TextView implements Runnable {

	private static final long FRAME_DELAY = 30;
	private int currentPosition;
	private int scrollWidth;
	private int speed = 1;

	public MarqueeTextView(Context context) {
		super(context);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	public void setScrollWidth(int scrollWidth) {
		this.scrollWidth = scrollWidth;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing first keeps a repeated attach from starting a second loop, which would double
		// the speed.
		removeCallbacks(this);
		post(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}

	@Override
	public void run() {
		currentPosition -= speed;
		// Wraps once the text's right end has passed the left edge. With 200-pixel text,
		// scrollWidth 300 and speed 1, the position goes 0, -1 and so on to -201, then jumps to
		// 300. Only the left side is checked, so a negative speed scrolls right without wrapping.
		if (currentPosition < -(int) getPaint().measureText(getText().toString())) {
			currentPosition = scrollWidth;
		}
		scrollTo(-currentPosition, 0);
		// Reposts every 30 ms, about 33 frames a second, so speed 1 moves the text roughly 33
		// pixels per second.
		postDelayed(this, FRAME_DELAY);
	}
}
