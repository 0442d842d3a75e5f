/*
 * Receives incoming-call broadcasts and, only when the chat SDK helper reports a signed-in user,
 * reads the caller name and call type and writes a debug log line; video and voice calls log the
 * same text.
 */
package com.i500m.i500social.model.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.util.EMLog;
import com.i500m.i500social.SocialHXSDKHelper;

/**
 * 呼叫接收器
 * 
 */
public class CallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!SocialHXSDKHelper.getInstance().isLogined())
			return;

		// 拨打方username
		String from = intent.getStringExtra("from");
		// call type
		String type = intent.getStringExtra("type");
		if ("video".equals(type)) { // 视频通话
			EMLog.d("CallReceiver", "app received a incoming call");
		} else { // 音频通话
			EMLog.d("CallReceiver", "app received a incoming call");
		}

	}

}
