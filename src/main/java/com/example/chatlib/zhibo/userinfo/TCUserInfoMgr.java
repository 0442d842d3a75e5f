package com.example.chatlib.zhibo.userinfo;

/**
 * 直播用户资料: holds the id of the user the live screens act for.
 */
public class TCUserInfoMgr {

    private static final TCUserInfoMgr instance = new TCUserInfoMgr();

    private String userId = "";

    public static TCUserInfoMgr getInstance() {
        return instance;
    }

    /**
     * Keeps the id and reports the set as done (code 0).
     */
    public void setUserId(String userId, ITCUserInfoMgrListener listener) {
        this.userId = userId;
        listener.OnSetUserInfo(0, "");
    }
}
