/*
 * Holds two public integer constants, both set to zero.
 */
package com.example.chatlib.app;

public class Constant {
    public static final int ACCOUNT_TYPE = 0;
    public static final int SDK_APPID=0;
}
