/*
 * Holds string constants shared across the app: keys naming special chat list entries, message
 * attribute names for the robot message type and voice or video call flags, an account-removed
 * key, and app, merchant and API key settings.
 */
package com.i500m.i500social;

public class Constant {
	
	public static final String  CHAT_ROBOT = "item_robots";
	
	public static final String ACCOUNT_REMOVED = "account_removed";
	
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	
	public static final String GROUP_USERNAME = "item_groups";
	
	public static final String CHAT_ROOM = "item_chatroom";
	
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
	
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
	
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	
	
	public static final String APP_ID = "YOUR_APP_ID";
	
	// 商户号
	public static final String MCH_ID = "YOUR_MCH_ID";
	
	// API密钥
	public static final String API_KEY = "YOUR_API_KEY";
}
