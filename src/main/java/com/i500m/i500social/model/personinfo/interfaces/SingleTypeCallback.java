package com.i500m.i500social.model.personinfo.interfaces;

import android.widget.TextView;

import com.i500m.i500social.model.login.bean.ChoiceClassificationSon;

/**
 * 商品分类二级点击接口
 * 
 * @ClassName: SingleTypeCallback
 */
public interface SingleTypeCallback {

	/**
	 * 商品分类二级列表点击监听
	 * */
	void mySingleTypeCallback(TextView btnName,
			ChoiceClassificationSon choiceClassificationSon, int position);

	/**
	 * 商品二级分类返回
	 * */
	void myCallback(ChoiceClassificationSon choiceClassificationSon,
			int position);
}
