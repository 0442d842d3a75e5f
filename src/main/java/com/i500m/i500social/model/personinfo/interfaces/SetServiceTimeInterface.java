package com.i500m.i500social.model.personinfo.interfaces;

import android.widget.TextView;

import com.i500m.i500social.model.home.bean.ServiceTimeShowTimeEntity;

/**
 * 设置时间
 * 
 * @ClassName: SetServiceTimeInterface
 */
public interface SetServiceTimeInterface {

	/**
	 * 点击selection显示时间
	 * */
	void selectedServiceTime(ServiceTimeShowTimeEntity bean, TextView textView);

	/**
	 * 日期切换
	 * */
	void dateSwitch(String tag);
}
