/*
 * Declares one callback that receives the classification item the user chose.
 */
package com.i500m.i500social.model.login.interfaces;

import com.i500m.i500social.model.login.bean.ChoiceClassificationSon;

/**
 * 分类条目点击监听
 */
public interface MyChoiceClassificationClick {

	public void choiceType(ChoiceClassificationSon son);

}
