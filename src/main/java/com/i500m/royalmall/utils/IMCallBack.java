/*
 * Receives the outcome of an IM login through TIMCallBack and logs it: a failure with its code and
 * description, a success with the environment that TIMManager reports.
 */
package com.i500m.royalmall.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * 腾讯云登录回调
 */

public class IMCallBack implements TIMCallBack {

    @Override
    public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        //错误码code列表请参见错误码表
        Log.e("tim", "login error : code " + code + " " + desc);
        switch (code) {
            case 6208:
                break;
        }
    }

    @Override
    public void onSuccess() {
        //登录成功后，可以调用其它功能，如进入主聊天界面
        Logger.e("tim","login success " + TIMManager.getInstance().getEnv());
    }
}
