/*
 * A PopupWindow that shows a caller-supplied view at a given size on a fully transparent
 * background. It can be focused and dismissed by an outside touch. The two show methods toggle it:
 * calling one while the window is showing dismisses it instead.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗视图
 */
public class PopUpWindow extends PopupWindow{
	private Context context;
	/**
	 * 选择窗体
	 */
	private View conentView;
	/**
	 * 跳转页面
	 */
	private Intent intent;
	private String token;
	private String userMobile;
	private String mobile;


	/**
	 * 弹出窗口视图初始化
	 * @param context 上下文
	 * @param view  视图
	 * @param width  宽
	 * @param height  高
	 */
	public PopUpWindow(Context context, View view, int width, int height) {
		super();
		LayoutInflater inflater=(LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.conentView = view;
		this.context = context;
		this.setContentView(conentView);

		this.setWidth(width);
		this.setHeight(height);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();
		// Alpha 0 makes the background invisible while still giving the window a background
		// drawable.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
	}

	/**
	 * 显示弹出窗口
	 * @param parent 父视图窗口
	 */
	public void showPopupWindow(View parent){
		// Toggle: shows the window below parent, offset by half the parent's width and 5 pixels
		// down, so a 300-pixel-wide parent yields an x offset of 150; if already showing,
		// dismisses it.
		if(!this.isShowing()){
			// 以下拉方式显示popupwindow
			this.showAsDropDown(parent, parent.getWidth()/2, 5);
		}else{
			this.dismiss();
		}
	}

	public void showPopupWindows(View parents) {
		if(!this.isShowing()){
			// Anchored to the bottom of the window that holds parents, with no offset.
			this.showAtLocation(parents, Gravity.BOTTOM, 0, 0);
		}else{
			this.dismiss();
		}
	}

	/**
	 * 关闭弹窗
	 */
	public void dismissPopupWindows(){
		// Safe to call repeatedly; nothing happens when the window is not showing.
		if(this.isShowing()){
			this.dismiss();
		}
	}
	/**
	 * popupwindow背景色象
	 *
	 */
	public void setBackgroundDrawables(ColorDrawable dw){
			this.setBackgroundDrawable(dw);
	}
}
