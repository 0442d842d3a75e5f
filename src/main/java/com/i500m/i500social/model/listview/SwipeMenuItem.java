/*
 * Holds one menu button's settings. The constructor does nothing with its Context; titleSize
 * starts at 16 and titleColor at white, while title, background and width stay null or 0 until
 * set.
 */
package com.i500m.i500social.model.listview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One button of a SwipeMenu: its title, title size (sp) and colour, background and width (px).
 */
public class SwipeMenuItem {

	private String title;
	private int titleSize = 16;
	private int titleColor = Color.WHITE;
	private Drawable background;
	/**
	 * With width 0 the button takes no space, and if every button is 0 the row's menu width is 0,
	 * which SwipeMenuListView treats as a row that cannot swipe.
	 */
	private int width;

	public SwipeMenuItem(Context context) {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTitleSize() {
		return titleSize;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public int getTitleColor() {
		return titleColor;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	public Drawable getBackground() {
		return background;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
