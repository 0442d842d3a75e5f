/*
 * Stores app-wide user and device settings in Android SharedPreferences through static
 * setter/getter pairs. Each pair opens a named preferences file in private mode and reads or
 * writes one key. Four named files are used: UserInfo for account and profile values, System for
 * device, location and first-run values, Community for one cached string, and a separate file for
 * the index/time pair. Setters write synchronously with commit, and getters fall back to a default
 * chosen per key when the key is absent, most often an empty string. The class keeps no state of
 * its own; the preferences files are the only shared state.
 */
package com.example.chatlib.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @desc 对SharedPreferences操作封装成一个简易工具类
 */
public class SharedPreferencesUtil {

    /**
     * 清空数据
     *
     * @param context
     */
    public static void clearSharedPreferencesInfo(Context context, String itemName) {
        // Opens the file named by itemName; a name never written before yields an empty store, so
        // clearing it changes nothing. Only that one file is emptied: clearing UserInfo, for
        // example, leaves the mobile and password keys kept in System.
        SharedPreferences sp = context.getSharedPreferences(itemName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit blocks the calling thread until the file is written, and the boolean it returns
        // is discarded here, so callers get no success signal.
        editor.clear().commit();
    }

    /**
     * 登陆来源
     *
     * @param context
     * @param loginWay
     */
    public static void setLoginWay(Context context, String loginWay) {
        // Every accessor repeats this lookup instead of holding a field; Android keeps one
        // SharedPreferences instance per file name in a process, so the repeated call returns the
        // same object rather than re-reading the file.
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        // Passing null as loginWay removes the key, because putString with a null value acts as
        // remove; getLoginWay then returns its empty-string default.
        sp.edit().putString("loginWay", loginWay).commit();
    }

    /**
     * Writes key "Id" in UserInfo; keys are case-sensitive, so this value is independent of the
     * "id" key that setId keeps in System.
     */
    public static void setAddressID(Context context, String Id) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("Id", Id).commit();
    }

    public static String getAddressID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        // An unset address ID comes back as an empty string rather than null.
        return sp.getString("Id", "");
    }

    public static String getLoginWay(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("loginWay", "");
    }

    /**
     * The uid is stored as given, with no validation or trimming, so getUid reads back exactly the
     * string passed in.
     */
    public static void setUid(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("uid", uid).commit();
    }

    public static String getUid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("uid", "");
    }

    /**
     * The parameter uid is written under the "step" key, separate from the "uid" key that setUid
     * uses.
     */
    public static void setStep(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("step", uid).commit();
    }

    public static String getStep(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        // Unlike most getters here, the fallback is "1" rather than empty, so a fresh install
        // reads step "1" before setStep has ever run.
        return sp.getString("step", "1");
    }

    /**
     * Mobile lives in System, while setUserMobile writes "usermobile" in UserInfo; these are two
     * separate values, and clearing UserInfo keeps this one.
     */
    public static void setMobile(Context context, String mobile) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("mobile", mobile).commit();
    }

    public static String getMobile(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("mobile", "");
    }

    public static void setUserMobile(Context context, String usermobile) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("usermobile", usermobile).commit();
    }

    public static String getUserMobile(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("usermobile", "");
    }

    public static void setUserNickName(Context context, String usernickname) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("usernickname", usernickname).commit();
    }

    public static String getUserNickName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("usernickname", "");
    }

    /**
     * Writes "nickname", a key distinct from the "usernickname" key used by setUserNickName,
     * although both live in UserInfo.
     */
    public static void setNickname(Context context, String nickname) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("nickname", nickname).commit();
    }

    /**
     * Reads "lastsype", the key written by setLastSype below; it stays empty until that setter
     * runs.
     */
    public static String getLastSype(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("lastsype", "");
    }

    /**
     * The nickname parameter is stored under "lastsype", not under the "nickname" key, so
     * getNickname does not see it.
     */
    public static void setLastSype(Context context, String nickname) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("lastsype", nickname).commit();
    }

    /**
     * The session id and the token from setToken are separate UserInfo keys; clearing UserInfo
     * through clearSharedPreferencesInfo removes both at once.
     */
    public static String getSessionid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("sessionid", "");
    }

    public static void setSessionid(Context context, String sessionid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("sessionid", sessionid).commit();
    }

    public static String getNickname(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("nickname", "");
    }

    public static void setAvatar(Context context, String avatar) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("avatar", avatar).commit();
    }

    public static String getAvatar(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("avatar", "");
    }

    public static void setPersonalSign(Context context, String personal_sign) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("personal_sign", personal_sign).commit();
    }

    public static String getPersonalSign(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("personal_sign", "");
    }

    /**
     * is_friend is held as a string rather than a boolean; the empty default stands for unset and
     * differs from any stored text.
     */
    public static void setIsFriend(Context context, String is_friend) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("is_friend", is_friend).commit();
    }

    public static String getIsFriend(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("is_friend", "");
    }

    public static void setBirthday(Context context, String birthday) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("birthday", birthday).commit();
    }

    public static String getBirthday(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("birthday", "");
    }

    /**
     * Age is stored as text with no numeric conversion, so getAge returns "" rather than 0 when
     * nothing has been saved.
     */
    public static void setAge(Context context, String age) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("age", age).commit();
    }

    public static String getAge(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("age", "");
    }

    public static void setBackimg(Context context, String backimg) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("backimg", backimg).commit();
    }

    public static String getBackimg(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("backimg", "");
    }

    public static void setSex(Context context, String sex) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("sex", sex).commit();
    }

    public static String getSex(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("sex", "");
    }

    public static void setToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("token", token).commit();
    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("token", "");
    }

    /**
     * One of the few int-valued keys in UserInfo. It returns 0 when absent, and getInt throws
     * ClassCastException if "type" was ever stored as another type.
     */
    public static int getType(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getInt("type", 0);
    }

    public static void setType(Context context, int type) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putInt("type", type).commit();
    }

    public static void setIsRecruit(Context context, String isRecruit) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("isRecruit", isRecruit).commit();
    }

    public static String getIsRecruit(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("isRecruit", "");
    }

    /**
     * The parameter isRecruit is stored under "realname", and setCard likewise writes its
     * isRecruit parameter to "cardid"; the key, not the parameter name, decides where each value
     * goes.
     */
    public static void setRealname(Context context, String isRecruit) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("realname", isRecruit).commit();
    }

    public static String getRealname(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("realname", "");
    }

    public static void setCard(Context context, String isRecruit) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("cardid", isRecruit).commit();
    }

    public static String getCard(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("cardid", "");
    }

    /**
     * The password is written to System, not UserInfo, so clearing UserInfo leaves it in place.
     */
    public static void setPassword(Context context, String pwd) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("password", pwd).commit();
    }

    public static String getPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("password", "");
    }

    /**
     * The pwd parameter here and in setInviteopen is stored under "invitecode" and "inviteopen"
     * respectively, never under "password".
     */
    public static void setInvitecode(Context context, String pwd) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("invitecode", pwd).commit();
    }

    public static String getInvitecode(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("invitecode", "");
    }

    public static void setInviteopen(Context context, String pwd) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("inviteopen", pwd).commit();
    }

    /**
     * Returns a string flag, where "" means it was never set.
     */
    public static String getInviteopen(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("inviteopen", "");
    }


    /**
     * The stored key differs from the method name: the value lives under a key spelled like the
     * parameter name, and getXGPushID reads that same key back.
     */
    public static void setXGPushID(Context context, String baiduPushID) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("baiduPushID", baiduPushID).commit();
    }

    public static String getXGPushID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("baiduPushID", "");
    }

    // 所属社区
    public static void setCommunityId(Context context, String community_id) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("community_id", community_id).commit();
    }

    public static String getCommunityId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("community_id", "");
    }

    /**
     * communityName and the communityNameSelected key written by setSelectedCommunityName are
     * separate System keys, so the current and selected community names can differ.
     */
    public static void setCommunityName(Context context, String communityName) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("communityName", communityName).commit();
    }

    public static String getCommunityName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("communityName", "");
    }

    // 所在城市ID
    public static void setCityId(Context context, String city_id) {
        // "city_id" here and "cityId" written by setcityId are two distinct System keys; reading
        // one never returns the other.
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("city_id", city_id).commit();
    }

    public static String getCityId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("city_id", "");
    }

    /**
     * Stores the city_id parameter under "current_time"; nothing is shared with the "city_id" key
     * above.
     */
    public static void setTimes(Context context, String city_id) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("current_time", city_id).commit();
    }

    /**
     * Returns a string from System and is unrelated to getTime, which reads a long from a
     * different preferences file.
     */
    public static String getTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("current_time", "");
    }


    // 所在城市名称
    public static void setCityName(Context context, String cityName) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("cityName", cityName).commit();
    }

    public static String getCityName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("cityName", "");
    }

    // 所在省份名称
    public static void setProvinceName(Context context, String provinceName) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("provinceName", provinceName).commit();
    }

    public static String getProvinceName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("provinceName", "");
    }

    // 当前所在省份ID
    public static void setProvinceId(Context context, String provinceName) {
        // Writes "provinceid" in UserInfo, whereas setprovinceId writes "provinceId" in System;
        // the two method names differ only by case, yet they touch different files and keys.
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("provinceid", provinceName).commit();
    }

    public static String getProvinceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("provinceid", "");
    }

    // 纬度
    public static void setLatitude(Context context, String lat) {
        // Coordinates are kept as strings, so getLatitude returns "" when unset instead of 0.0,
        // and any parsing is left to the caller.
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("lat", lat).commit();
    }

    public static String getLatitude(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("lat", "");

    }

    // 经度
    public static void setLongitude(Context context, String lng) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("lng", lng).commit();
    }

    public static String getLongitude(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("lng", "");
    }

    // 地址
    public static void setAddress(Context context, String address) {
        // The address text lives in System, while setAddressID keeps its ID in UserInfo, so
        // clearing UserInfo drops the ID but keeps this text.
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("address", address).commit();
    }

    public static String getAddress(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("address", "");
    }

    // 图片的proportionHeight
    public static void setPictureProportionHeight(Context context,
                                                  String proportionHeight) {
        // proportionHeight is stored as a string, with no numeric check.
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("proportionHeight", proportionHeight).commit();
    }

    public static String getPictureProportionHeight(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("proportionHeight", "");
    }

    // 是不是第一次启动这个app
    public static void setIsFristStart(Context context, boolean booleanValue) {
        // A fresh install has no entry for this key, so getIsFristStart reports true until this
        // method is called with false.
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("isFristStart", booleanValue).commit();
    }

    /**
     * Declared as the boxed Boolean but filled from the primitive getBoolean, so it never returns
     * null.
     */
    public static Boolean getIsFristStart(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getBoolean("isFristStart", true);
    }

    public static void setReceivePush(Context context,
                                      String isReceivePush) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("isReceivePush", isReceivePush).commit();
    }

    public static String getReceivePush(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        // The default is the string "true", so push reception counts as on until a different
        // string is stored; comparisons have to be made on text, not on booleans.
        return sp.getString("isReceivePush", "true");
    }


    public static void setSelectedCommunityName(Context context,
                                                String communityName) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("communityNameSelected", communityName).commit();
    }

    public static String getSelectedCommunityName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("communityNameSelected", "");
    }

    public static void setCommunityNum(Context context,
                                       String communityNum) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("communityNum", communityNum).commit();
    }

    public static String getCommunityNum(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("communityNum", "");
    }

    public static void setId(Context context, String id) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("id", id).commit();
    }

    public static String getId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("id", "");
    }

    /**
     * The position defaults to 0 when unset, the same as a stored 0, so getPosition cannot tell
     * unset from zero.
     */
    public static void setPosition(Context context, int id) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putInt("position", id).commit();
    }

    public static int getPosition(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getInt("position", 0);
    }

    public static void setCategoryId(Context context, String category_id) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("category_id", category_id).commit();
    }

    public static String getCategoryId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("category_id", "");
    }

    /**
     * The index and time sit in their own preferences file, used only by
     * setMongooseIndex/getMongooseIndex and setTime/getTime, so clearing UserInfo or System leaves
     * them intact.
     */
    public static void setMongooseIndex(Context context, int mongooseIndex) {
        SharedPreferences sp = context.getSharedPreferences("mongoose",
                Context.MODE_PRIVATE);
        sp.edit().putInt("mongooseIndex", mongooseIndex).commit();
    }

    public static int getMongooseIndex(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mongoose",
                Context.MODE_PRIVATE);
        // -1 signals that no index has been saved, and it cannot be confused with a stored 0.
        return sp.getInt("mongooseIndex", -1);
    }

    /**
     * Stored with putLong, so the full long range is kept; getTime returns 0 when nothing has been
     * stored.
     */
    public static void setTime(Context context, long time) {
        SharedPreferences sp = context.getSharedPreferences("mongoose",
                Context.MODE_PRIVATE);
        sp.edit().putLong("time", time).commit();
    }

    public static long getTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mongoose",
                Context.MODE_PRIVATE);
        return sp.getLong("time", 0);
    }

    public static void setCheckboxBoolean(Context context, boolean checkboxBoolean) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("checkboxBoolean", checkboxBoolean).commit();
    }

    /**
     * Defaults to false, unlike the first-run flags further down, which default to true.
     */
    public static boolean getCheckboxBoolean(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getBoolean("checkboxBoolean", false);
    }

    /**
     * The checkboxBoolean parameter is a String here and is stored under "mention"; it does not
     * touch the boolean "checkboxBoolean" key.
     */
    public static void setMention(Context context, String checkboxBoolean) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("mention", checkboxBoolean).commit();
    }

    public static String getMention(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("mention", "");
    }

    public static void setprovinceId(Context context, String provinceId) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("provinceId", provinceId).commit();
    }

    public static String getprovinceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("provinceId", "");
    }

    public static void setcityId(Context context, String cityId) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("cityId", cityId).commit();
    }

    public static String getcityId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("cityId", "");
    }

    public static void setdistrictId(Context context, String districtId) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("districtId", districtId).commit();
    }

    public static String getdistrictId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("districtId", "");
    }

    /**
     * setdistrictName writes its districtId parameter to "districtname", a key separate from the
     * "districtId" key used by setdistrictId.
     */
    public static void setdistrictName(Context context, String districtId) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("districtname", districtId).commit();
    }

    public static String getdistrictName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("districtname", "");
    }

    /**
     * The districtId parameter is stored under "iponame".
     */
    public static void setipoName(Context context, String districtId) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("iponame", districtId).commit();
    }

    public static String getipoName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("iponame", "");
    }

    /**
     * In this class the Community file holds only this one key, so clearing "Community" with
     * clearSharedPreferencesInfo drops just this cached string.
     */
    public static void setAllCommunity(Context context, String allCommunity) {
        SharedPreferences sp = context.getSharedPreferences("Community",
                Context.MODE_PRIVATE);
        sp.edit().putString("allCommunity", allCommunity).commit();
    }

    public static String getAllCommunity(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Community",
                Context.MODE_PRIVATE);
        return sp.getString("allCommunity", "");
    }

    /**
     * Kept in UserInfo under the lowercase key "ispioneer", which getIsPioneer reads back.
     */
    public static void setIsPioneer(Context context, String IsPioneer) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        sp.edit().putString("ispioneer", IsPioneer).commit();
    }

    public static String getIsPioneer(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        return sp.getString("ispioneer", "");
    }

    /**
     * FirstHome and FirstFriend default to true when unset, so each reads true on a fresh install
     * until it is set to false.
     */
    public static void setFirstHome(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstHome", is_first).commit();
    }

    public static boolean getFirstHome(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getBoolean("FirstHome", true);
    }

    public static void setFirstFriend(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstFriend", is_first).commit();
    }

    public static boolean getFirstFriend(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getBoolean("FirstFriend", true);
    }

    /**
     * setFirstThird, settLogin, getLogin and getFirstThird all use the same "FirstThird" key in
     * System. A value written through either setter is returned by both getters; for example,
     * settLogin(ctx, false) makes getFirstThird return false.
     */
    public static void setFirstThird(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstThird", is_first).commit();
    }

    /**
     * Reads "FirstThird" with a default of true, so this returns exactly what getFirstThird
     * returns.
     */
    public static boolean getLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getBoolean("FirstThird", true);
    }

    /**
     * Writes the same "FirstThird" key as setFirstThird, so a later call to either one overwrites
     * the other.
     */
    public static void settLogin(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstThird", is_first).commit();
    }


    public static boolean getFirstThird(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getBoolean("FirstThird", true);
    }

    /**
     * The score is a string with default "0", so an unset score reads as "0" rather than empty.
     */
    public static void setScore(Context context, String score) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("Score", score).commit();
    }

    public static String getScore(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("Score", "0");
    }

    public static void setJoinin(Context context, String joinin) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        sp.edit().putString("Joinin", joinin).commit();
    }

    /**
     * Joinin also falls back to "0"; like every System key, it survives clearing UserInfo.
     */
    public static String getJoinin(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System",
                Context.MODE_PRIVATE);
        return sp.getString("Joinin", "0");
    }

}
