/*
 * Reads the robot-menu marker from a message's "msgtype" attribute; a message counts as a menu
 * exactly when that attribute parses as JSON and holds a "choice" object.
 */
package com.i500m.i500social;

import com.easemob.chat.EMMessage;
import com.i500m.applib.controller.HXSDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本应用的环信帮助类。机器人菜单消息：属性 "msgtype" 是含 "choice" 的 JSON，会话列表用 choice 的 title 作摘要。
 */
public class SocialHXSDKHelper extends HXSDKHelper {

	public static SocialHXSDKHelper getInstance() {
		// Throws ClassCastException if the last helper constructed is not a SocialHXSDKHelper, and
		// returns null before any exists.
		return (SocialHXSDKHelper) HXSDKHelper.getInstance();
	}

	public boolean isRobotMenuMessage(EMMessage message) {
		return getRobotMenu(message) != null;
	}

	public String getRobotMenuMessageDigest(EMMessage message) {
		JSONObject choice = getRobotMenu(message);
		// Gives "" for a non-menu message, and optString also gives "" when title is missing.
		return choice == null ? "" : choice.optString("title");
	}

	private JSONObject getRobotMenu(EMMessage message) {
		String msgtype = message.getStringAttribute("msgtype", null);
		if (msgtype == null) {
			return null;
		}
		try {
			// Invalid JSON and a missing choice both yield null, so both count as non-menu.
			return new JSONObject(msgtype).optJSONObject("choice");
		} catch (JSONException e) {
			return null;
		}
	}
}
