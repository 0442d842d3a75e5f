package com.example.chatlib.zhibo.userinfo;

/**
 * 用户资料的设置与查询结果. The code is 0 on success.
 */
public interface ITCUserInfoMgrListener {

    void OnQueryUserInfo(int error, String errorMsg);

    void OnSetUserInfo(int error, String errorMsg);
}
