package com.i500m.i500social.model.personinfo.interfaces;

import android.widget.Button;

/**
 * 确认/取消按钮点击回调接口
 * 
 * @ClassName: MyCallback
 */
public interface MyCallback {

	/**
	 * 确认按钮的点击监听
	 * */
	void myOnClick(Button btn, int position);

	/**
	 * 取消按钮的点击监听
	 * */
	void myOnClickCancel(Button btn, int position);
}
