/*
 * Wraps the IM SDK login and logout. Before login, the cached groups are cleared; after a
 * successful login, the group list is loaded from the server and the caller's callback is told of
 * success.
 */
package com.example.chatlib.persentation.business;

import com.example.chatlib.app.MyApplication;
import com.example.chatlib.app.model.GroupInfo;
import com.example.chatlib.persentation.event.GroupEvent;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * 登录 IM
 */
public class LoginBusiness {

    /**
     * identify is the user id, userSig the signature the server gave at login.
     */
    public static void loginIm(String identify, String userSig, final TIMCallBack callBack) {
        // Clears the previous user's groups before the new login, so no stale names are shown.
        GroupEvent.getInstance().init();
        TIMManager.getInstance().login(identify, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // Starts loading without waiting for it, so callBack.onSuccess runs before the
                // groups may have arrived.
                GroupInfo.getInstance().load(MyApplication.getContext(), null);
                callBack.onSuccess();
            }
        });
    }

    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }
}
