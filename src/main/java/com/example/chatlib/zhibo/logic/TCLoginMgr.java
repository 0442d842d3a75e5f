package com.example.chatlib.zhibo.logic;

/**
 * 直播登录管理. The live screens keep a reference to it; the IM login itself goes through
 * LoginBusiness.
 */
public class TCLoginMgr {
}
