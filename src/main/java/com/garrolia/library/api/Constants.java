/*
 * Implicitly public static final strings: API key, two base URLs, app id.
 */
package com.garrolia.library.api;

public interface Constants {

    String API_KEY = "YOUR_API_KEY";
    String BASE_URL = "http://social.example/";//社区

    String BASE_APLAN_URL = "https://aplan.example/";


    /*微信App ID*/
    String APP_ID = "YOUR_WECHAT_APP_ID";

}
