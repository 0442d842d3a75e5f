/*
 * Handles push broadcasts according to the "into" extra. IndexPush opens the home screen with the
 * chat screen on top, passing the id and type extras to chat. DidPush restarts the app through its
 * launch intent with the id and type packed in a bundle under "data". Other values start nothing.
 */
package com.i500m.i500social.app;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.R;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;

import java.util.List;

public class ChatReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getStringExtra("into").equals("IndexPush")) {

            Intent it = new Intent(context, NewHomeActivity.class);
            // A receiver context has no activity task, so the first intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent itChat= new Intent(context, ChatActivity.class);
            itChat.putExtra("identify",intent.getStringExtra("id"));
            itChat.putExtra("type",intent.getSerializableExtra("type"));
            // The chat screen always receives "0" for is_black from this path.
            itChat.putExtra("is_black","0");

            // 先放入首页，再打开聊天页
            Intent[] it1 = new Intent[2];
            it1[0] = it;
            it1[1]=itChat;
            // Back from the chat screen therefore returns to the home screen rather than leaving
            // the app.
            context.startActivities(it1);
        } else if (intent.getStringExtra("into").equals("DidPush")) {

            // 通过启动入口重新打开app，并传递推送数据
            Intent launchIntent = context.getPackageManager().
                    getLaunchIntentForPackage("com.i500m.i500social");
            // NEW_TASK is again required from a receiver, and the reset flag makes this start act
            // like a launcher tap on an existing task.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Bundle bundle=new Bundle();
            bundle.putString("id",intent.getStringExtra("id"));
            bundle.putSerializable("type", intent.getSerializableExtra("type"));
            // The launched activity must read the bundle from the "data" extra, using the keys
            // "id" and "type".
            launchIntent.putExtra("data",bundle);
            context.startActivity(launchIntent);

        }
    }

    /**
     * 方法描述：判断是否有以应用名称(app_name)命名的进程正在运行
     * @param context        上下文
     * @param packageName 应用的包名
     * @return true 表示正在运行，false 表示没有运行
     */
    private boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        // Scans every running process with no early exit; the result is true if any process name
        // matches the app_name string resource.
        boolean isAppRunning = false;
        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            if (appProcess.processName.equals(context.getResources().getString(R.string.app_name))) {
                isAppRunning = true;
                Log.i("app", context.getResources().getString(R.string.app_name) + "在运行");
            }
        }
        return isAppRunning;
    }

}
