package com.i500m.i500social.model.personinfo.interfaces;

import com.i500m.i500social.model.personinfo.bean.MyDemandEntity;

/**
 * 我的需求接口
 * 
 * @ClassName: MyDemandActivityInterface
 */
public interface MyDemandActivityInterface {

	/**
	 * ListView item 点击
	 * */
	void itemOnClick(MyDemandEntity bean);

	/**
	 * ListView item 长按
	 * */
	void itemOnLongClick(int position);

	/**
	 * 分享
	 * */
	void shared();
}
