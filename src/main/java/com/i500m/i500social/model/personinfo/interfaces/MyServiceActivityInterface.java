package com.i500m.i500social.model.personinfo.interfaces;

import com.i500m.i500social.model.personinfo.bean.MyServiceEntity;

/**
 * 供应服务接口
 * 
 * @ClassName: MyServiceActivityInterface
 */
public interface MyServiceActivityInterface {

	/**
	 * ListView item 点击
	 * */
	void itemOnClick(MyServiceEntity bean);

	/**
	 * 分享
	 * */
	void shared();
}
