/*
 * Single callback receiving an Easemob chat conversation, for the message fragment's click
 * handling.
 */
package com.i500m.i500social.model.fragment.interfaces;

import com.easemob.chat.EMConversation;

// 消息fragment点击接口
public interface MessageFragmentInterface {
    void lookMessageInfo(EMConversation emConversation);
}
