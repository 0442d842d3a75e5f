// Stand-in for the XG push service client: registration gives this install a token kept in its
// preferences, and results go to the app's XGPushBaseReceiver as broadcasts of ACTION.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    public static final String ACTION = "com.tencent.android.tpush.action.FEEDBACK";

    public static void registerPush(Context context) {
        SharedPreferences sp = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        send(context, new Intent(ACTION).putExtra("op", "register").putExtra("token", token));
    }

    public static void unregisterPush(Context context) {
        context.getSharedPreferences("xg_push", Context.MODE_PRIVATE).edit().remove("token").apply();
        send(context, new Intent(ACTION).putExtra("op", "unregister"));
    }

    /** The click result when a push notification opened the activity: this stand-in shows none, so null. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
