package com.example.chatlib.persentation.business;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * 登录 IM
 */
public class LoginBusiness {

    /**
     * identify is the user id, userSig the signature the server gave at login.
     */
    public static void loginIm(String identify, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(identify, userSig, callBack);
    }

    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }
}
