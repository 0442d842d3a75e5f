package com.example.chatlib.zhibo.utils;

import android.content.Context;

/**
 * 直播模块的http请求: keeps the context the requests are made with.
 */
public class TCHttpEngine {

    private static final TCHttpEngine instance = new TCHttpEngine();

    private Context context;

    public static TCHttpEngine getInstance() {
        return instance;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
