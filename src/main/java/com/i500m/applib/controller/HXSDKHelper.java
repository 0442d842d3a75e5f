/*
 * Holds the IM account id and password in memory and mirrors each change into the default
 * SharedPreferences. onInit must run before the setters for changes to persist, because save skips
 * writing while appContext is null. getInstance returns the most recently constructed helper, or
 * null before any has been constructed.
 */
package com.i500m.applib.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

/**
 * 环信（Easemob）帮助类：保存当前环信账号和密码（存在 SharedPreferences 里，重启后仍在），登出。
 * 应用只创建一个子类实例，构造时成为 getInstance() 返回的实例。
 */
public class HXSDKHelper {

	private static final String PREF_USERNAME = "hx_username";
	private static final String PREF_PASSWORD = "hx_password";

	private static HXSDKHelper me;

	protected Context appContext;
	private String hxId;
	private String password;

	public HXSDKHelper() {
		// Every construction replaces the shared instance.
		me = this;
	}

	public static HXSDKHelper getInstance() {
		return me;
	}

	/**
	 * Overwrites the in-memory values with the stored ones, which are null if nothing was saved.
	 */
	public synchronized void onInit(Context context) {
		appContext = context.getApplicationContext();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
		hxId = preferences.getString(PREF_USERNAME, null);
		password = preferences.getString(PREF_PASSWORD, null);
	}

	public String getHXId() {
		return hxId;
	}

	public void setHXId(String hxId) {
		this.hxId = hxId;
		// Saving null removes the key, so a cleared value reads back as null after a restart.
		save(PREF_USERNAME, hxId);
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
		save(PREF_PASSWORD, password);
	}

	/**
	 * 已登录：账号和密码都已保存。
	 */
	public boolean isLogined() {
		// After logout the password is null, so this turns false while getHXId still returns the
		// account.
		return hxId != null && password != null;
	}

	/**
	 * 登出环信；成功后清除保存的密码，再通知 callback（可为 null）。
	 */
	public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
		EMChatManager.getInstance().logout(unbindDeviceToken, new EMCallBack() {
			@Override
			public void onSuccess() {
				// Only the password is cleared; the account id stays saved.
				setPassword(null);
				if (callback != null) {
					callback.onSuccess();
				}
			}

			@Override
			public void onError(int code, String message) {
				// A failed logout leaves the saved credentials untouched.
				if (callback != null) {
					callback.onError(code, message);
				}
			}

			@Override
			public void onProgress(int progress, String status) {
				if (callback != null) {
					callback.onProgress(progress, status);
				}
			}
		});
	}

	private void save(String key, String value) {
		if (appContext != null) {
			// apply writes in the background and does not report failure.
			PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString(key, value).apply();
		}
	}
}
