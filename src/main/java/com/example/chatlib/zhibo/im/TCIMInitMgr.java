/*
 * Initializes the IM SDK once with the given context, before any login.
 */
package com.example.chatlib.zhibo.im;

import android.content.Context;

import com.tencent.TIMManager;

/**
 * IM SDK 初始化
 */
public class TCIMInitMgr {

    public static void init(Context context) {
        TIMManager.getInstance().init(context);
    }
}
