// Stand-in for the XG push receiver base: turns the push broadcasts (XGPushManager.ACTION) into the
// callbacks the app overrides.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final int SUCCESS = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String op = intent.getStringExtra("op");
        int code = intent.getIntExtra("code", SUCCESS);
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String custom = intent.getStringExtra("custom");
        if ("register".equals(op)) {
            onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra("token")));
        } else if ("unregister".equals(op)) {
            onUnregisterResult(context, code);
        } else if ("text".equals(op)) {
            onTextMessage(context, new XGPushTextMessage(title, content, custom));
        } else if ("showed".equals(op)) {
            onNotifactionShowedResult(context, new XGPushShowedResult(title, content, custom));
        } else if ("clicked".equals(op)) {
            int type = intent.getIntExtra("action", XGPushClickedResult.NOTIFACTION_CLICKED_TYPE);
            onNotifactionClickedResult(context, new XGPushClickedResult(type, title, content, custom));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    /**
     * Never called by this stub, as no broadcast op leads here; the XG SDK calls it after a tag is
     * set.
     */
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
