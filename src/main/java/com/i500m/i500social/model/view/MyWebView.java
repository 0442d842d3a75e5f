/*
 * Lets a WebView grow to its full content height instead of staying a bounded viewport.
 */
package com.i500m.i500social.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 放在滚动布局中的 WebView：高度按网页内容展开，由外层布局滚动。
 */
public class MyWebView extends WebView {

	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST spec with a huge size lets the view measure as tall as its content. Shifting
		// right by 2 keeps that size inside the bits MeasureSpec leaves beside the mode.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
