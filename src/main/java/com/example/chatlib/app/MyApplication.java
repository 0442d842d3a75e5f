/*
 * Sets up the app process. onCreate first initializes crash reporting, the IM and HTTP helpers and
 * the live-stream log listener. It then stores the singleton and the application context in static
 * fields. Only in the main process does it register vendor push by device maker and install an
 * offline-push listener that posts a system notification. OnLog receives the streaming SDK's log
 * callbacks and forwards them to Android's log at a matching level.
 */
package com.example.chatlib.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import com.garrolia.library.component.AbstractAppContext;
import android.util.Log;

import com.example.chatlib.R;
import com.example.chatlib.app.utils.Foreground;
import com.example.chatlib.app.utils.SharedPreferencesUtil;
import com.example.chatlib.zhibo.im.TCIMInitMgr;
import com.example.chatlib.zhibo.utils.TCHttpEngine;
import com.huawei.android.pushagent.api.PushManager;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushListener;
import com.tencent.TIMOfflinePushNotification;
import com.tencent.bugly.imsdk.crashreport.CrashReport;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tencent.rtmp.ITXLiveBaseListener;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePlayer;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Locale;

public class MyApplication extends AbstractAppContext implements ITXLiveBaseListener {
    public static String nickname;
    /**
     * Set in onCreate only after initSDK returns, so getApplication() yields null until then,
     * including while initSDK runs.
     */
    private static MyApplication instance;
    private String MIPUSH_APPID = "YOUR_MIPUSH_APP_ID";
    private String MIPUSH_APPKEY = "YOUR_MIPUSH_APP_KEY";
    /**
     * Application context for static callers such as FriendProfile.getGroupName; it is null until
     * onCreate reaches its assignment.
     */
    private static Context context;
    /**
     * Both are created anew for every offline notification rather than at startup.
     */
    private NotificationManager notificationManager;
    private Notification.Builder builder;

    public static MyApplication getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSDK();
        instance = this;
        Foreground.init(this);
        context = getApplicationContext();

        // onCreate runs in every process of the app; this guard keeps push registration and the
        // offline listener to the main process.
        if (MsfSdkUtils.isMainProcess(this)) {
            registerPush();

            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification notification) {
                    // Only groups set to receive-and-notify produce a notification; any other
                    // receive option drops the push here.
                    if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent intent = new Intent();
                        intent.setAction("com.i500m.myapp.chatReceiver");
                        intent.putExtra("into", "DidPush");
                        intent.putExtra("id", notification.getConversationId());
                        intent.putExtra("type", notification.getConversationType());
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending broadcast and
                        // replaces its extras, so a tap delivers the latest conversation id and
                        // type.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        builder = new Notification.Builder(context);
                        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.chaoduanqun_i500logo))
                                .setContentTitle(notification.getTitle())
                                .setSmallIcon(R.mipmap.chaoduanqun_i500logo)
                                .setContentText(notification.getContent())
                                .setAutoCancel(true)
                                .setContentIntent(pendingIntent);
                        Notification notification1 = builder.build();
                        // The fixed id 110 means each new notification replaces the previous one
                        // instead of stacking.
                        notificationManager.notify(110, notification1);
                    }
                }
            });
        }

        // Concatenating with an empty string turns a null result into the text "null", so nickname
        // itself is never null.
        nickname = "" + SharedPreferencesUtil.getNickname(this);
    }

    public void registerPush() {
        String manufacturer = Build.MANUFACTURER;
        // Locale.ENGLISH keeps the lowercasing independent of the device language. Makers other
        // than the two matched here get no vendor push registration.
        if (manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")) {
            //初始化 push
            MiPushClient.registerPush(this, MIPUSH_APPID, MIPUSH_APPKEY);
        } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {
            //初始化华为
            PushManager.requestToken(this);
        }
    }

    public static Context getContext() {
        return context;
    }


    public void initSDK() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        TXLivePlayer.getSDKVersion();
        CrashReport.initCrashReport(getApplicationContext(), "0", true, strategy);

        // IM SDK 初始化
        TCIMInitMgr.init(getApplicationContext());

        // 进行http请求的context上下文设置
        TCHttpEngine.getInstance().initContext(getApplicationContext());
        TCIMInitMgr.init(getApplicationContext());
        // Routes the streaming SDK's log output to OnLog below.
        TXLiveBase.getInstance().listener = this;


        Log.e("TCLog", "app init sdk");
    }

    @Override
    public void OnLog(final int nLevel, final String module, final String szMessage) {
        // SDK log levels: 1 error, 2 warning, 3 info, 4 debug
        switch (nLevel) {
            case 1:
                Log.e(module, szMessage);
                break;
            case 2:
                Log.w(module, szMessage);
                break;
            case 3:
                Log.i(module, szMessage);
                break;
            case 4:
                Log.d(module, szMessage);
                break;
            // Any level outside 1 to 4 is logged at debug.
            default:
                Log.d(module, szMessage);
        }
    }

}
