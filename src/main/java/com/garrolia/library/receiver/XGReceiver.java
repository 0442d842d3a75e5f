/*
 * Handles push SDK callbacks by turning notification payloads into app-wide EventBus posts and
 * stored hint flags. When a notification is shown, the "type" field of its custom JSON picks which
 * refresh events to post. For types 21 and 22, a "status" field picks which hint flag is saved
 * before a new-hint event is posted. When a notification is clicked, the same field picks a
 * navigation event, posted either as an EventMsg or as a two-element list of a tag and an id.
 * Registration saves the token, or an empty string on failure, in shared preferences, while the
 * remaining callbacks only build and log a status text.
 */
package com.garrolia.library.receiver;

import android.content.Context;
import android.util.Log;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.Utils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class XGReceiver extends XGPushBaseReceiver {
	/**
	 * Tag used by every Log call in this receiver.
	 */
	public static final String LogTag = "TPushReceiver";

	private void show(Context context, String text) {
	}

	// 通知展示
	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
		if (context == null || notifiShowedRlt == null) {
			return;
		}
		Log.e(LogTag, notifiShowedRlt.toString());
		String customContent = notifiShowedRlt.getCustomContent();
		Log.e(LogTag, String.valueOf(customContent));
		try {
			// A null custom content is parsed as an empty object, so the getString("type") below
			// throws JSONException; it is caught, no event is posted, and execution continues to
			// show.
			JSONObject obj = new JSONObject(customContent == null ? "{}" : customContent);
			// Types that match no case post nothing; a missing key makes getString throw, which
			// skips the rest of the switch and lands in the catch.
			switch (obj.getString("type")){
				case "6":
					EventBus.getDefault().post(new EventMsg("MESSAGE_UPDATA_REQUEST"));
					break;
				case "7":
					EventBus.getDefault().post(new EventMsg("REFRESH_MY"));
					EventBus.getDefault().post(new EventMsg("MESSAGE_UPDATA_REQUEST"));
					break;
				case "8":
					EventBus.getDefault().post(new EventMsg("REFRESH_MY"));
					EventBus.getDefault().post(new EventMsg("MESSAGE_UPDATA_REQUEST"));
					break;
				case "9":
					EventBus.getDefault().post(new EventMsg("MESSAGE_UPDATA_REQUEST"));
					break;
				case "14":
					EventBus.getDefault().post(new EventMsg("REFRESH_MY"));
					EventBus.getDefault().post(new EventMsg("MESSAGE_UPDATA_REQUEST"));
					break;
				case "15":
					EventBus.getDefault().post(new EventMsg("REFRESH_MY"));
					EventBus.getDefault().post(new EventMsg("MESSAGE_UPDATA_REQUEST"));
					break;
				case "21"://推送需求状态
					// getString throws rather than returning null when "is_red" is absent, so only
					// a present value of "1" reaches the status switch.
					if(obj.getString("is_red") != null && obj.getString("is_red").equals("1")) {
						// Each handled status sets its own demand hint flag to "1" and then posts
						// HAVE_NEW_D_TS; any other status, e.g. "2", does nothing.
						switch (obj.getString("status")) {
							case "1":
								SharedPreferencesUtil.setDemandDaiyingdaHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS"));
								break;
							case "3":
								SharedPreferencesUtil.setDemandBeijujueHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS"));
								break;
							case "4":
								SharedPreferencesUtil.setDemandDaiquerenHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS"));
								break;
							case "5":
								SharedPreferencesUtil.setDemandYiwanchengHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS"));
								break;
						}
					}
					break;
				case "22"://推送供应状态
					if(obj.getString("is_red") != null && obj.getString("is_red").equals("1")) {
						// Supply statuses 1, 3, 5, 6 and 8 each set their own hint flag and post
						// HAVE_NEW_P_TS; a status of "4" or "7" falls through with no effect.
						switch (obj.getString("status")) {
							case "1":
								SharedPreferencesUtil.setSupplyDaizhifuHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS"));
								break;
							case "3":
								SharedPreferencesUtil.setSupplyDaijiedanHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS"));
								break;
							case "5":
								SharedPreferencesUtil.setSupplyBeijujueHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS"));
								break;
							case "6":
								SharedPreferencesUtil.setSupplyDaiquerenHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS"));
								break;
							case "8":
								SharedPreferencesUtil.setSupplyYiwanchengHint(context, "1");
								EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS"));
								break;
						}
					}
					break;
				case "23":
					// Only when Utils.isBackground returns false is a map of title, content and
					// type_id posted; in the other case type 23 posts nothing.
					if(!Utils.isBackground(context)) {
						Map<String, String> hashMap = new HashMap<String, String>();
						hashMap.put("title", obj.getString("title"));
						hashMap.put("content", obj.getString("content"));
						hashMap.put("type_id", obj.getString("type_id"));
						EventBus.getDefault().post(hashMap);
						// Returning here skips the trailing show call for this notification.
						return;
					}
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		show(
				context,
				"您有1条新消息, " + "通知被展示 ， "
						+ notifiShowedRlt.toString());

	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {

		if (context == null || message == null) {
			return;
		}
		String text = "";
		// Only a click reads the custom content; a deletion just records its text, and any other
		// action type leaves text empty.
		if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
			// 通知在通知栏被点击啦。。。。。
			// APP自己处理点击的相关动作
			text = "通知被打开 :" + message;
			String customContent = message.getCustomContent();
			// Null or empty custom content skips parsing, so no event is posted but the text is
			// still logged.
			if (customContent != null && customContent.length() != 0) {
				try {
					JSONObject obj = new JSONObject(customContent);
					// isNull is true both when "type" is absent and when it is JSON null, so such
					// clicks post nothing.
					if (!obj.isNull("type")) {
						String value = obj.getString("type");
						Log.d(LogTag, "get custom value:" + value);
						switch (value) {
							case "21":
								// Subscribers tell these list events apart by the first element;
								// order_id is the second, and if it is missing getString throws
								// and nothing is posted.
								List list = new ArrayList();
								list.add("XGReceiverDemand");
								list.add(obj.getString("order_id"));
								EventBus.getDefault().post(list);
								break;
							case "22":
								List list_s = new ArrayList();
								list_s.add("XGReceiverSupply");
								list_s.add(obj.getString("order_id"));
								EventBus.getDefault().post(list_s);
								break;
							case "12":
								EventBus.getDefault().post(new EventMsg("FAMILY_PASS"));
								break;
							case "11":
								EventBus.getDefault().post(new EventMsg("LIGHT_COMMENT"));
								break;
							case "9":
								EventBus.getDefault().post(new EventMsg("XGReceiver9"));
								break;
							case "6":
								EventBus.getDefault().post(new EventMsg("XGReceiver6"));
								break;
							case "5":
								EventBus.getDefault().post(new EventMsg("XGReceiver5"));
								break;
							case "23":
								// A type 23 click posts the tag HAVE_NEW_D_TS_FALSE together with
								// the payload's type_id.
								List list_d = new ArrayList();
								list_d.add("HAVE_NEW_D_TS_FALSE");
								list_d.add(obj.getString("type_id"));
								EventBus.getDefault().post(list_d);
								break;
							case "7":
								EventBus.getDefault().post(new EventMsg("XGReceiver7"));
								break;
							case "8":
								EventBus.getDefault().post(new EventMsg("XGReceiver8"));
								break;
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
			// 通知被清除啦。。。。
			// APP自己处理通知被清除后的相关动作
			text = "通知被清除 :" + message;
		}

		Log.d(LogTag, text);
		show(context, text);

	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		// The token is stored only when errorCode equals SUCCESS.
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = message + "注册成功";
			String id = message.getToken();
			SharedPreferencesUtil.setXGPushID(context, id);
		} else {
			// Writing an empty string replaces any token saved by an earlier successful
			// registration.
			SharedPreferencesUtil.setXGPushID(context, "");
			text = message + "注册失败，错误码：" + errorCode;
		}


		Log.d(LogTag, text);
		show(context, text);
	}

	// 消息透传
	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String text = "收到消息:" + message.toString();
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				// Only the "key" field is read, and it is only logged; pass-through messages post
				// no events.
				if (!obj.isNull("key")) {
					String value = obj.getString("key");
					Log.d(LogTag, "get custom value:" + value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		Log.d(LogTag, text);
		show(context, text);
	}

	// 反注册
	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		String text = "";
		// The unregister result is only logged; no stored state changes.
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errorCode;
		}
		Log.d(LogTag, text);
		show(context, text);

	}

	// 设置标签
	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			// The tag name is wrapped in quotes in the logged text.
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
		}
		Log.d(LogTag, text);
		show(context, text);

	}

	// 删除标签
	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
		}
		Log.d(LogTag, text);
		show(context, text);

	}

}
