package com.i500m.i500social.model.personinfo.interfaces;

import com.easemob.chat.EMConversation;

/**
 * 未读消息查看接口
 * 
 * @ClassName: MessageActivityInterface
 */
public interface MessageActivityInterface {

	/**
	 * 查看消息：进短信界面
	 * */
	void lookMessageInfo(EMConversation conve);
}
