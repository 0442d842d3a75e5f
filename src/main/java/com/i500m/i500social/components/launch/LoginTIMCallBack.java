/*
 * Logs the result of an instant-messaging login: the error code and message on failure, or the
 * manager's current environment on success; it takes no other action.
 */
package com.i500m.i500social.components.launch;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

public class LoginTIMCallBack implements TIMCallBack {
    @Override
    public void onError(int i, String s) {
        Log.e("tim", "login error : code " + i + " " + s);
        switch (i) {
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        Logger.e("tim", "login success " + TIMManager.getInstance().getEnv());
    }
}
