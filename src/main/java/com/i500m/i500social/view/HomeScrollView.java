/*
 * A ScrollView without fading edges that updates two fields on every scroll change: scrollY, the
 * current offset, and diff, how far the viewport's bottom lies from the end of the scroll range.
 * For example, 400 + 800 − 1200 gives 0 at the very bottom.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class HomeScrollView extends ScrollView {
	/**
	 * 尾部最后一项布局距离底部的距离
	 */
	public int diff = 100;
	/**
	 * 滚动距离
	 */
	public int scrollY = 0;
	private boolean canScroll;

	public HomeScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFadingEdgeLength(0);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		diff = getScrollY() + getHeight() - computeVerticalScrollRange();
		scrollY = getScrollY();
		if(getTag() != null){

		}
		if(t + oldt <= 0){
			canScroll = true;
		}else{
			canScroll = false;
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
