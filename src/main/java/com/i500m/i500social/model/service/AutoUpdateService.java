/*
 * Downloads an APK when a client binds, shows download progress in a notification, and then opens
 * the package installer. onBind picks the save directory through initAPKDown, reads the "downUrl"
 * extra and starts downAPK, then returns a DownBinder that hands the client this service. The
 * download callbacks share the notificationManager and builder fields: onStart creates them, and
 * onLoading and onSuccess update the same notification. onDestroy cancels a download that is still
 * running.
 */
package com.i500m.i500social.model.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat.Builder;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.HttpHandler;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 自动更新服务
 * 
 */
public class AutoUpdateService extends Service {

	/**
	 * One notification ID is used for every notify and cancel call, so each progress update
	 * replaces the same notification.
	 */
	private final int NotificationID = 0x010000;
	private String appSavePath;
	/**
	 * Set by downAPK and read by onDestroy and onCancelled to stop a running download.
	 */
	private HttpHandler<File> httpHandler;
	private NotificationManager notificationManager;
	private Builder builder;
	private String downUrl;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A download still in progress is stopped and its notification removed.
		if (!httpHandler.isCancelled()) {
			httpHandler.cancel();
			notificationManager.cancel(NotificationID);
		}
		stopSelf();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	private final IBinder myDownBinder = new DownBinder();

	@Override
	public IBinder onBind(Intent intent) {
		// initAPKDown has to run first, because downAPK builds its target path from appSavePath.
		initAPKDown();
		downUrl = intent.getStringExtra("downUrl");
		// The target file is always named "i500" inside the save directory, so each bind replaces
		// the previous download.
		downAPK(downUrl, appSavePath + File.separator + "i500");
		return myDownBinder;
	}

	/**
	 * SD卡是否存在
	 * 
	 * @return
	 */
	private boolean isHasSDCard() {
		// Only MEDIA_MOUNTED counts as available; any other state falls back to internal storage
		// in initAPKDown.
		if (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * 获取保存路径
	 */
	private void initAPKDown() {
		// Either way the path ends in "/apk/download", under the app files directory or under
		// external storage.
		if (!isHasSDCard()) {
			appSavePath = getApplicationContext().getFilesDir()
					.getAbsolutePath() + "/apk/download";
		} else {
			appSavePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/apk/download";
		}
		File appPath = new File(appSavePath);
		// mkdirs also creates missing parent directories, so the whole chain exists before the
		// download writes into it.
		if (!appPath.exists()) {
			appPath.mkdirs();
		}
	}

	/**
	 * 获取应用程序的名称
	 */
	private String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(
					getPackageName(), 0);
		} catch (NameNotFoundException e) {
		}
		// The app's own label becomes the notification title.
		String applicationName = (String) packageManager
				.getApplicationLabel(applicationInfo);
		return applicationName;
	}

	/**
	 * 转换百分比显示
	 */
	private String getPercent(int current, int total) {
		// Multiplying by 1.0 forces floating-point division, e.g. current 512 and total 2048 give
		// 0.25, which the pattern formats as "25.00%".
		double currentDouble = current * 1.0;
		double result = currentDouble / total;
		DecimalFormat format = new DecimalFormat("0.00%");
		return format.format(result);
	}

	/**
	 * 下载操作
	 */
	private void downAPK(String downUrl, String saveFileName) {
		File appFile = new File(saveFileName);
		// An old file at the same path is deleted so the download starts from an empty file.
		if (appFile.exists()) {
			appFile.delete();
		}
		HttpUtils httpUtils = new HttpUtils();
		httpHandler = httpUtils.download(downUrl, saveFileName, true, true,
				new RequestCallBack<File>() {

					@SuppressWarnings("deprecation")
					@Override
					public void onStart() {
						super.onStart();
						// The notification fields are first assigned here, and later callbacks
						// depend on them.
						notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
						builder = new Builder(getApplicationContext());
						builder.setSmallIcon(R.drawable.ic_launcher);
						builder.setTicker("正在下载新版本");
						builder.setContentTitle(getApplicationName());
						builder.setContentText("正在下载,请稍后...");
						builder.setNumber(0);
						builder.setAutoCancel(true);
						notificationManager.notify(NotificationID,
								builder.build());
					};

					@SuppressWarnings("deprecation")
					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						super.onLoading(total, current, isUploading);
						// setProgress takes int values, so the long byte counts are narrowed to
						// int.
						int currentInt = Long.valueOf(current).intValue();
						int totalInt = Long.valueOf(total).intValue();
						// false means a determinate bar showing current out of total.
						builder.setProgress(totalInt, currentInt, false);
						builder.setContentInfo(getPercent(currentInt, totalInt));
						notificationManager.notify(NotificationID,
								builder.build());
					};

					@SuppressWarnings("deprecation")
					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						// An ACTION_VIEW intent with the APK MIME type asks the system to open the
						// downloaded file in the package installer.
						Intent installIntent = new Intent("android.intent.action.VIEW");
						Uri uri = Uri.fromFile(new File(responseInfo.result.getPath()));
						installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
						// NEW_TASK is needed to start an activity from a Service context.
						installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// Wrapped in a PendingIntent so tapping the notification also opens the
						// installer.
						PendingIntent mPendingIntent = PendingIntent.getActivity(AutoUpdateService.this, 0, installIntent, 0);
						builder.setContentText("下载完成,请点击安装");
						builder.setContentIntent(mPendingIntent);
						notificationManager.notify(NotificationID, builder.build());
						Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
						vibrator.vibrate(1000);
						// The service stops itself, launches the installer directly, and then
						// removes the notification it just updated.
						stopSelf();
						startActivity(installIntent);
						notificationManager.cancel(NotificationID);
					};

					@Override
					public void onFailure(HttpException error, String msg) {
						// On failure the notification is removed and the message is logged, with
						// no retry.
						notificationManager.cancel(NotificationID);
						LogUtils.e("log", "msg:" + msg);

					}

					@Override
					public void onCancelled() {
						if (!httpHandler.isCancelled()) {
							httpHandler.cancel();
						}
						super.onCancelled();
					}
				});
	}

	/**
	 * 绑定服务时返回的Binder
	 */
	public class DownBinder extends Binder {
		/**
		 * Lets a bound client reach the running service instance.
		 */
		public AutoUpdateService getService() {
			return AutoUpdateService.this;
		}
	}
}
