/*
 * Stores small pieces of app state in Android SharedPreferences through static setter and getter
 * pairs. Each method opens a named preferences file in MODE_PRIVATE and writes or reads one key.
 * Most keys live in two files: "UserInfo" holds keys such as uid, token and avatar, and "System"
 * holds location, community, hint and flag keys. Codes, passwords, coordinates, a counter and a
 * separate group of four keys each sit in their own file. Every setter commits synchronously and
 * ignores the returned success flag, and each getter of a single key falls back to a fixed
 * default. A setter and its getter match only because they use the same file name and key string,
 * so changing either literal on one side strands the data written by the other.
 */
package com.garrolia.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The class has no fields and no instance state. Each method gets the preferences object afresh
 * from the Context it is given, so all state lives in the preference files. The framework caches
 * one instance per file name within the process, so a value committed here is visible to later
 * reads through any Context of the same app. A null Context throws NullPointerException on the
 * first call.
 */
public class SharedPreferencesUtil {

    /*
     * 方法功能介绍：清除保存的数据
     */
    public static void clearSharedPreferencesInfo(Context context,String itemName) {
        // itemName is a file name, not a key. Passing "UserInfo" empties uid, token, nickname and
        // every other key in that file. Files such as "System", "password", "payCode" and
        // "AplanInfo" keep their values until they are cleared by their own names.
        SharedPreferences sp = context.getSharedPreferences(itemName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // clear() marks every entry in the file for removal, and commit() applies this
        // synchronously on the calling thread. Its boolean result is dropped, so a failed write
        // goes unnoticed. Afterwards each getter on this file returns its default; for example,
        // getStep gives "1" once "UserInfo" has been cleared.
        edit.clear().commit();
    }

    /*
     * 方法功能介绍：保存登录方式
     */
    public static void setLoginWay(Context context, String loginWay) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // Under the Editor contract, putString with a null value removes the key, so passing null
        // here makes getLoginWay fall back to the empty string. The same rule applies to every
        // String setter in this class.
        sp.edit().putString("loginWay", loginWay).commit();
    }

    /**
     * The value is stored in "UserInfo", so clearing that file erases it too; getBankName returns
     * "" until the value is set again.
     */
    public static void setBankName(Context context, String BankName) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("BankName", BankName).commit();
    }

    public static String getBankName(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("BankName", "");
    }

    /**
     * Whatever the parameter is called, the value is stored under the key "bankType", not
     * "BankName", so it never overwrites the value kept by setBankName.
     */
    public static void setbankType(Context context, String BankName) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("bankType", BankName).commit();
    }


    public static String getbankType(Context context) {
        // The default is the four-character string "null", not a null reference and not "". A
        // caller that tests for a missing value must compare with that text; on a fresh install
        // this getter returns "null" while getBankName returns "".
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("bankType", "null");
    }



    /**
     * The parameter is a boxed Boolean, but putBoolean takes a primitive. A null argument is
     * therefore unboxed, throws NullPointerException and leaves the stored flag unchanged.
     */
    public static void setHaveBankCard(Context context, Boolean haveBankCard) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("haveBankCard", haveBankCard).commit();
    }

    /**
     * The flag is a primitive boolean in "UserInfo", so a null argument cannot reach it.
     */
    public static void setIsClick(Context context, boolean isClick) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putBoolean("isClick", isClick).commit();
    }

    public static boolean getIsClick(Context context) {
        // Returns false when the key has never been written, or after "UserInfo" has been cleared.
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getBoolean("isClick", false);
    }

    /**
     * The primitive result of getBoolean is boxed, so this never returns null; a missing key
     * yields false.
     */
    public static Boolean getHaveBankCard(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getBoolean("haveBankCard", false);

    }

    /**
     * The value is stored as a String, so any leading zeros the caller passes in are kept exactly
     * as given.
     */
    public static void setendNumber(Context context, String endNumber) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("endNumber", endNumber).commit();
    }

    public static String getendNumber(Context context) {
        // Returns "" when the key is unset. Code that takes a suffix or a length of the result
        // must handle an empty string.
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("endNumber", "");
    }

    /**
     * The key "isBank" is separate from "haveBankCard". The two flags are written and read
     * independently, and setting one does not change the other.
     */
    public static void setBank(Context context, boolean isBank) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putBoolean("isBank", isBank).commit();
    }

    public static Boolean getBank(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getBoolean("isBank", false);
    }

    /**
     * The key "Id" in "UserInfo" is distinct from the key "id" in "System" used by setId. Keys are
     * case-sensitive and the files are separate, so the two values never collide.
     */
    public static void setAddressID(Context context, String Id) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("Id", Id).commit();
    }


    public static String getAddressID(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("Id", "");
    }

    /**
     * The value goes under "mynation" in "UserInfo" even though the parameter is named uid. It is
     * independent of "Nation" in "System", which setNation writes.
     */
    public static void setMyNation(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("mynation", uid).commit();
    }

    public static String getMyNation(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("mynation", "");
    }

    /*
     * 方法功能介绍：查询登录方式
     */
    public static String getLoginWay(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("loginWay", "");
    }

    /**
     * The key "uid" in "UserInfo" is read back by getUid, which returns "" when it is absent, so
     * an empty string is the only "not set" signal callers get.
     */
    public static void setUid(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("uid", uid).commit();
    }

    /**
     * The value is stored under "Signature", which is a separate key from "personal_sign" used by
     * setPersonalSign, although both live in "UserInfo".
     */
    public static void setSignature(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("Signature", uid).commit();
    }

    public static String getSignature(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("Signature",
                "");
    }

    /**
     * The value is kept in its own "payCode" file, so clearing "UserInfo" or "System" does not
     * remove it; only clearing "payCode" by name does.
     */
    public static void setPayCode(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("payCode", Context.MODE_PRIVATE);
        // What gets stored is the result of MD5.stringToMD5, not the argument, so getPayCode never
        // returns the text that was passed in. To check a later entry against it, a caller passes
        // that entry through the same MD5.stringToMD5 call and compares the two results.
        sp.edit().putString("payCode", MD5.stringToMD5(uid)).commit();
    }

    public static String getPayCode(Context context) {
        // Returns the stored MD5.stringToMD5 output, or "" when nothing has been saved.
        return context.getSharedPreferences("payCode", Context.MODE_PRIVATE).getString("payCode",
                "");
    }

    /**
     * Unlike setPayCode, this stores the argument exactly as given, in its own "finalCode" file
     * under the key of the same name.
     */
    public static void setFinalCode(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("finalCode", Context.MODE_PRIVATE);
        sp.edit().putString("finalCode", uid).commit();
    }

    public static String getfinalCode(Context context) {
        return context.getSharedPreferences("finalCode", Context.MODE_PRIVATE).getString("finalCode",
                "");
    }

    /**
     * The file and key "payCode1" are separate from "payCode", and the value here is stored
     * unchanged. A value read through getPayCodeSecond is therefore not in the same form as one
     * read through getPayCode.
     */
    public static void setPayCodeSecond(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("payCode1", Context.MODE_PRIVATE);
        sp.edit().putString("payCode1", uid).commit();
    }

    public static String getPayCodeSecond(Context context) {
        return context.getSharedPreferences("payCode1", Context.MODE_PRIVATE).getString("payCode1",
                "");
    }

    /**
     * The value is kept in its own "messageCode" file, so it survives clearing "UserInfo" and
     * "System".
     */
    public static void setMessageCode(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("messageCode", Context.MODE_PRIVATE);
        sp.edit().putString("messageCode", uid).commit();
    }

    public static String getMessageCode(Context context) {
        return context.getSharedPreferences("messageCode", Context.MODE_PRIVATE).getString("messageCode",
                "");
    }

    public static String getUid(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("uid", "");
    }

    /**
     * The value is stored under "group_id" in "UserInfo" even though the parameter is named uid;
     * getGroupid reads the same key back.
     */
    public static void setGroupid(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("group_id", uid).commit();
    }

    public static String getGroupid(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("group_id", "");
    }

    /**
     * The step is kept as a String, so callers that compare or parse it deal with text rather than
     * a number.
     */
    public static void setStep(Context context, String uid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("step", uid).commit();
    }

    public static String getStep(Context context) {
        // The default is "1", not "". A fresh install, or a cleared "UserInfo", therefore reads as
        // "1"; Integer.parseInt on that result gives 1 and does not throw.
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("step", "1");
    }

    /**
     * The value is written to the "System" file, whereas setUserMobile writes "usermobile" in
     * "UserInfo". Clearing "UserInfo" leaves this value in place.
     */
    public static void setMobile(Context context, String mobile) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("mobile", mobile).commit();
    }

    public static String getMobile(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("mobile", "");
    }

    public static void setUserMobile(Context context, String usermobile) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("usermobile", usermobile).commit();
    }

    public static String getUserMobile(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("usermobile", "");
    }

    /**
     * The key "usernickname" is separate from "nickname", which setNickname writes. The two values
     * are independent, and each getter reads only its own key.
     */
    public static void setUserNickName(Context context, String usernickname) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("usernickname", usernickname).commit();
    }

    public static String getUserNickName(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("usernickname", "");
    }

    public static void setNickname(Context context, String nickname) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("nickname", nickname).commit();
    }

    /**
     * Reads the key "lastsype", which setLastSype writes; the default is "".
     */
    public static String getLastSype(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("lastsype", "");
    }

    public static void setLastSype(Context context, String nickname) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("lastsype", nickname).commit();
    }

    /**
     * Returns "" when no session id has been saved or after "UserInfo" has been cleared.
     */
    public static String getSessionid(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("sessionid", "");
    }

    public static void setSessionid(Context context, String sessionid) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("sessionid", sessionid).commit();
    }

    public static String getNickname(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("nickname", "");
    }

    /**
     * The parameter is named avatar, but the value is stored under "topictype". It does not touch
     * the "avatar" key written by setAvatar.
     */
    public static void setTopicType(Context context, String avatar) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("topictype", avatar).commit();
    }

    public static String getTopicType(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("topictype", "");
    }

    public static void setAvatar(Context context, String avatar) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("avatar", avatar).commit();
    }

    public static String getAvatar(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("avatar", "");
    }

    public static void setPersonalSign(Context context, String personal_sign) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("personal_sign", personal_sign).commit();
    }

    public static String getPersonalSign(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("personal_sign", "");
    }

    /**
     * The friend flag is stored as a String rather than a boolean, so callers must compare text;
     * the default is "".
     */
    public static void setIsFriend(Context context, String is_friend) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("is_friend", is_friend).commit();
    }

    public static String getIsFriend(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("is_friend", "");
    }

    public static void setBirthday(Context context, String birthday) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("birthday", birthday).commit();
    }

    public static String getBirthday(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("birthday", "");
    }

    /**
     * The age is stored as text, so an unset value reads as "" rather than 0.
     */
    public static void setAge(Context context, String age) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("age", age).commit();
    }

    public static String getAge(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("age", "");
    }

    public static void setBackimg(Context context, String backimg) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("backimg", backimg).commit();
    }

    public static String getBackimg(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("backimg", "");
    }

    public static void setSex(Context context, String sex) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("sex", sex).commit();
    }

    public static String getSex(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("sex", "");
    }

    /**
     * The key "token" in "UserInfo" is independent of the "token" key that setAplanToken writes in
     * "AplanInfo"; the same key name in different files never collides.
     */
    public static void setToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("token", token).commit();
    }

    public static void fixPassword(Context context, String token) {
        // Writes to the "fixPassword" file, which is separate from "password". getFixPassword
        // reads it back as its MD5, as setPayCode keeps the pay code.
        SharedPreferences sp = context.getSharedPreferences("fixPassword", Context.MODE_PRIVATE);
        sp.edit().putString("fixPassword", MD5.stringToMD5(token)).commit();
    }

    public static String getFixPassword(Context context) {
        return context.getSharedPreferences("fixPassword", Context.MODE_PRIVATE).getString("fixPassword", "");
    }


    public static String getToken(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * This key is written with putInt. Writing "type" with another typed put, or reading it with
     * another typed getter, would make later reads throw ClassCastException. Returns 0 when the
     * key is unset.
     */
    public static int getType(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getInt("type", 0);
    }

    public static void setType(Context context, int type) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putInt("type", type).commit();
    }

    /**
     * The value is stored as a String in "UserInfo" and read back as "" when absent.
     */
    public static void setIsRecruit(Context context, String isRecruit) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("isRecruit", isRecruit).commit();
    }

    public static String getIsRecruit(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("isRecruit", "");
    }

    /**
     * The value is stored unchanged in its own "password" file. fixPassword, by contrast, writes
     * the MD5.stringToMD5 result to "fixPassword", and the two are read separately by getPassword
     * and getFixPassword.
     */
    public static void setPassword(Context context, String pwd) {
        SharedPreferences sp = context.getSharedPreferences("password", Context.MODE_PRIVATE);
        sp.edit().putString("password", pwd).commit();
    }

    public static String getPassword(Context context) {
        return context.getSharedPreferences("password", Context.MODE_PRIVATE).getString("password", "");
    }


    /**
     * The value is written to "System" even though the parameter is named pwd, so clearing
     * "password" leaves it in place.
     */
    public static void setInvitecode(Context context, String pwd) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("invitecode", pwd).commit();
    }

    public static String getInvitecode(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("invitecode", "");
    }


    /**
     * The value is stored as a String under "inviteopen" in "System"; the default is "".
     */
    public static void setInviteopen(Context context, String pwd) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("inviteopen", pwd).commit();
    }

    public static String getInviteopen(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("inviteopen", "");
    }


    /**
     * The value is stored under the key "baiduPushID" in "System", so the key text does not match
     * the method name. Any code that reads this key directly, for example through text(), must use
     * that literal.
     */
    public static void setXGPushID(Context context, String baiduPushID) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("baiduPushID", baiduPushID).commit();
    }

    public static String getXGPushID(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("baiduPushID", "");
    }

    /**
     * The community id and name are stored under separate keys in "System"; setting one does not
     * update the other.
     */
    public static void setCommunityId(Context context, String community_id) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("community_id", community_id).commit();
    }

    public static String getCommunityId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("community_id", "");
    }

    public static void setCommunityName(Context context, String communityName) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("communityName", communityName).commit();
    }

    public static String getCommunityName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("communityName", "");
    }

    /**
     * The city id is a String in "System", independent of the "current_time" key that setTimes
     * writes.
     */
    public static void setCityId(Context context, String city_id) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("city_id", city_id).commit();
    }

    public static String getCityId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("city_id", "");
    }

    /**
     * The parameter is named city_id, but the value goes under "current_time". It shares nothing
     * with setCityId, nor with setTime, which writes a long under "time" in the "mongoose" file.
     */
    public static void setTimes(Context context, String city_id) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("current_time", city_id).commit();
    }

    public static String getTimes(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("current_time", "");
    }

    public static void setCityName(Context context, String cityName) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("cityName", cityName).commit();
    }

    public static String getCityName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("cityName", "");
    }

    /**
     * The province name is stored in "System" under "provinceName".
     */
    public static void setProvinceName(Context context, String provinceName) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("provinceName", provinceName).commit();
    }

    public static String getProvinceName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("provinceName", "");
    }

    /**
     * This writes "provinceid" in "UserInfo", while setprovinceId writes "provinceId" in "System".
     * The names differ only in case, and the two values are stored and read independently.
     */
    public static void setProvinceId(Context context, String provinceName) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("provinceid", provinceName).commit();
    }

    public static String getProvinceId(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("provinceid", "");
    }



    /**
     * Coordinates are kept as strings in the separate "Amap" file. The getter returns "" when the
     * value is unset, and Double.parseDouble on "" throws NumberFormatException, so callers
     * parsing it must check for empty first.
     */
    public static void setLatitude(Context context, String lat) {
        SharedPreferences sp = context.getSharedPreferences("Amap", Context.MODE_PRIVATE);
        sp.edit().putString("lat", lat).commit();
    }

    public static String getLatitude(Context context) {
        return context.getSharedPreferences("Amap", Context.MODE_PRIVATE).getString("lat", "");
    }

    /**
     * The longitude goes to the same "Amap" file under "lng", so clearing "Amap" removes both
     * coordinates together.
     */
    public static void setLongitude(Context context, String lng) {
        SharedPreferences sp = context.getSharedPreferences("Amap", Context.MODE_PRIVATE);
        sp.edit().putString("lng", lng).commit();
    }

    public static String getLongitude(Context context) {
        return context.getSharedPreferences("Amap", Context.MODE_PRIVATE).getString("lng", "");
    }

    /**
     * The key "address" in "System" is separate from "CommunityAddress" and from the "Id" key set
     * by setAddressID.
     */
    public static void setAddress(Context context, String address) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("address", address).commit();
    }

    public static String getAddress(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("address", "");
    }

    /**
     * The parameter is named address, but the value is stored under "homestatus".
     */
    public static void setHomeStatus(Context context, String address) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("homestatus", address).commit();
    }

    public static String getHomeStatus(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("homestatus", "");
    }

    /**
     * The proportion is stored as text, so a caller must parse it, and must handle the "" default.
     */
    public static void setPictureProportionHeight(Context context, String proportionHeight) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("proportionHeight", proportionHeight).commit();
    }

    public static String getPictureProportionHeight(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("proportionHeight", "");
    }

    /**
     * The key spelling "isFristStart" is part of the stored data; renaming it would make existing
     * installs read the default again.
     */
    public static void setIsFristStart(Context context, boolean booleanValue) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putBoolean("isFristStart", booleanValue).commit();
    }

    public static Boolean getIsFristStart(Context context) {
        // The default is true, so a fresh install, or one whose "System" file has been cleared,
        // reports a first start until a caller stores false.
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("isFristStart", true);
    }

    /**
     * The setting is kept as a String, not a boolean; the getter compares as text and defaults to
     * the string "true".
     */
    public static void setReceivePush(Context context, String isReceivePush) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("isReceivePush", isReceivePush).commit();
    }


    public static String getReceivePush(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("isReceivePush", "true");
    }

    /**
     * The value goes under "communityNameSelected", which is a separate key from "communityName".
     * The selected name and the current name can hold different values.
     */
    public static void setSelectedCommunityName(Context context, String communityName) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("communityNameSelected", communityName).commit();
    }

    public static String getSelectedCommunityName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("communityNameSelected", "");
    }

    /**
     * The count is stored as a String under "communityNum" in "System".
     */
    public static void setCommunityNum(Context context, String communityNum) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("communityNum", communityNum).commit();
    }

    public static String getCommunityNum(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("communityNum", "");
    }

    /**
     * The key "id" lives in "System"; it is distinct from "Id" in "UserInfo", which setAddressID
     * uses.
     */
    public static void setId(Context context, String id) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("id", id).commit();
    }

    public static String getId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("id", "");
    }

    /**
     * The category id and name are independent keys, so each must be set on its own to keep them
     * consistent.
     */
    public static void setCategoryId(Context context, String category_id) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("category_id", category_id).commit();
    }

    public static String getCategoryId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("category_id", "");
    }

    /**
     * The parameter is named category_id, but the value is stored under "category_name".
     */
    public static void setCategoryName(Context context, String category_id) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("category_name", category_id).commit();
    }

    public static String getCategoryName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("category_name", "");
    }


    /**
     * The index is stored with putInt in its own "mongoose" file, which setTime shares.
     */
    public static void setMongooseIndex(Context context, int mongooseIndex) {
        SharedPreferences sp = context.getSharedPreferences("mongoose", Context.MODE_PRIVATE);
        sp.edit().putInt("mongooseIndex", mongooseIndex).commit();
    }


    public static int getMongooseIndex(Context context) {
        // The default is -1 rather than 0, so an index that was never saved can be told apart from
        // a saved index of 0.
        return context.getSharedPreferences("mongoose", Context.MODE_PRIVATE).getInt("mongooseIndex", -1);
    }

    /**
     * The time is stored as a long under "time" in "mongoose", unlike the String "current_time"
     * kept in "System".
     */
    public static void setTime(Context context, long time) {
        SharedPreferences sp = context.getSharedPreferences("mongoose", Context.MODE_PRIVATE);
        sp.edit().putLong("time", time).commit();
    }


    public static long getTime(Context context) {
        // The int literal 0 widens to 0L and is returned when no time has been saved.
        return context.getSharedPreferences("mongoose", Context.MODE_PRIVATE).getLong("time", 0);
    }

    /**
     * The key "checkboxBoolean" in "System" defaults to false when unset.
     */
    public static void setCheckboxBoolean(Context context, boolean checkboxBoolean) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putBoolean("checkboxBoolean", checkboxBoolean).commit();
    }


    public static boolean getCheckboxBoolean(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("checkboxBoolean", false);
    }

    /**
     * The parameter is named checkboxBoolean, but a String is stored under "mention"; it has no
     * connection to the "checkboxBoolean" key.
     */
    public static void setMention(Context context, String checkboxBoolean) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("mention", checkboxBoolean).commit();
    }


    public static String getMention(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("mention", "");
    }

    /**
     * This writes "provinceId" in "System", the counterpart of "provinceid" in "UserInfo" that
     * setProvinceId writes.
     */
    public static void setprovinceId(Context context, String provinceId) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("provinceId", provinceId).commit();
    }


    public static String getprovinceId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("provinceId", "");
    }

    /**
     * The district id and name are stored under separate keys, "districtId" and "districtname",
     * both in "System".
     */
    public static void setdistrictId(Context context, String districtId) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("districtId", districtId).commit();
    }


    public static String getdistrictId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("districtId", "");
    }

    /**
     * The parameter is named districtId, but the value is stored under "districtname".
     */
    public static void setdistrictName(Context context, String districtId) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("districtname", districtId).commit();
    }


    public static String getdistrictName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("districtname", "");
    }

    /**
     * The value is stored under "UploadCoor" in "System" and read back as "" when absent.
     */
    public static void setUploadCoor(Context context, String districtId) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("UploadCoor", districtId).commit();
    }

    public static String getUploadCoor(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("UploadCoor", "");
    }

    /**
     * The value is stored under "iponame" in "System".
     */
    public static void setipoName(Context context, String districtId) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("iponame", districtId).commit();
    }


    public static String getipoName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("iponame", "");
    }

    /**
     * The value is kept in its own "Community" file as one string, so clearing "System" leaves it
     * in place and the caller handles any structure inside the text.
     */
    public static void setAllCommunity(Context context, String allCommunity) {
        SharedPreferences sp = context.getSharedPreferences("Community", Context.MODE_PRIVATE);
        sp.edit().putString("allCommunity", allCommunity).commit();
    }


    public static String getAllCommunity(Context context) {
        return context.getSharedPreferences("Community", Context.MODE_PRIVATE).getString("allCommunity", "");
    }

    /**
     * The value is stored as a String under "ispioneer" in "UserInfo".
     */
    public static void setIsPioneer(Context context, String IsPioneer) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("ispioneer", IsPioneer).commit();
    }


    public static String getIsPioneer(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("ispioneer", "");
    }

    /**
     * This flag and the other First... flags use separate keys in "System", so each reports a
     * first visit independently.
     */
    public static void setFirstHome(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstHome", is_first).commit();
    }


    public static boolean getFirstHome(Context context) {
        // The default is true, so the flag reads as a first visit until false is stored.
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("FirstHome", true);
    }

    /**
     * The value is stored under "FirstFriend" with a default of true when read.
     */
    public static void setFirstFriend(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstFriend", is_first).commit();
    }


    public static boolean getFirstFriend(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("FirstFriend", true);
    }

    /**
     * This writes "FirstThird", the same key that settLogin writes and that both getLogin and
     * getFirstThird read, so calling either setter changes what both getters return.
     */
    public static void setFirstThird(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstThird", is_first).commit();
    }


    public static boolean getLogin(Context context) {
        // This reads "FirstThird" with a default of true, so it always returns the same value as
        // getFirstThird. For example, after setFirstThird(context, false), this also yields false.
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("FirstThird", true);
    }

    /**
     * This writes the same "FirstThird" key as setFirstThird.
     */
    public static void settLogin(Context context, boolean is_first) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putBoolean("FirstThird", is_first).commit();
    }


    public static boolean getFirstThird(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("FirstThird", true);
    }

    /**
     * The score is stored as text; the getter defaults to "0", so parsing an unset score gives 0
     * rather than throwing.
     */
    public static void setScore(Context context, String score) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("Score", score).commit();
    }


    public static String getScore(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("Score", "0");
    }

    public static void setJoinin(Context context, String joinin) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("Joinin", joinin).commit();
    }


    public static String getJoinin(Context context) {
        // The default is "0" rather than "", which matches getScore.
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("Joinin", "0");
    }

    /**
     * The value is stored under "RegisterCode" in "System", separate from "invitecode".
     */
    public static void setRegisterCode(Context context, String RegisterCode) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("RegisterCode", RegisterCode).commit();
    }


    public static String getRegisterCode(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("RegisterCode", "");
    }

    /**
     * The family name is a String key; the family count uses the separate int key "FamilyNum".
     */
    public static void setFamilyName(Context context, String familyName) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("FamilyName", familyName).commit();
    }


    public static String getFamilyName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("FamilyName", "");
    }

    /**
     * The parameter is named familyName, but the int is stored under "FamilyNum" and reads back as
     * 0 when unset.
     */
    public static void setFamilyNum(Context context, int familyName) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putInt("FamilyNum", familyName).commit();
    }


    public static int getFamilyNum(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getInt("FamilyNum", 0);
    }


    /**
     * The key spelling "RegisterFimilyType" is part of the stored data; a getter must use the same
     * literal to find it.
     */
    public static void setRegisterFimilyType(Context context, String registerFimilyType) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("RegisterFimilyType", registerFimilyType).commit();
    }


    public static String getRegisterFimilyType(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("RegisterFimilyType", "");
    }

    public static void setRegisterManagerId(Context context, String registerManagerId) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("RegisterManagerId", registerManagerId).commit();
    }


    public static String getRegisterManagerId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("RegisterManagerId", "");
    }

    /**
     * The parameter is named registerManagerId, but the value is stored under "account" in
     * "UserInfo", not in "System".
     */
    public static void setAccount(Context context, String registerManagerId) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("account", registerManagerId).commit();
    }


    public static String getAccount(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("account", "");
    }

    /**
     * The value is stored under "OpenContact" in "System" as a String.
     */
    public static void setOpenContact(Context context, String opencontact) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("OpenContact", opencontact).commit();
    }


    public static String getOpenContact(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("OpenContact", "");
    }

    /**
     * The value is stored with putInt and reads back as 0 when absent.
     */
    public static void setInteractWithMe(Context context, int interactWithMe) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putInt("InteractWithMe", interactWithMe).commit();
    }


    public static int getInteractWithMe(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getInt("InteractWithMe", 0);
    }

    /**
     * The value is an int under "RecommendFriendType" and defaults to 0.
     */
    public static void setRecommendFriendType(Context context, int recommendFriendType) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putInt("RecommendFriendType", recommendFriendType).commit();
    }


    public static int getRecommendFriendType(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getInt("RecommendFriendType", 0);
    }

    /**
     * The key "Nation" in "System" is independent of "mynation" in "UserInfo".
     */
    public static void setNation(Context context, String nation) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("Nation", nation).commit();
    }


    public static String getNation(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("Nation", "");
    }

    /**
     * The value is stored as a String under "CityDredgeWelcom" in "System".
     */
    public static void setCityDredgeWelcom(Context context, String cityDredgeWelcom) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("CityDredgeWelcom", cityDredgeWelcom).commit();
    }


    public static String getCityDredgeWelcom(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("CityDredgeWelcom", "");
    }

    /**
     * The topic id and name are separate keys in "System"; each must be set on its own.
     */
    public static void setCommentTopicId(Context context, String commentTopicId) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("CommentTopicId", commentTopicId).commit();
    }

    public static String getCommentTopicId(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("CommentTopicId", "");
    }

    public static void setCommentTopicName(Context context, String commentTopicName) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("CommentTopicName", commentTopicName).commit();
    }


    public static String getCommentTopicName(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("CommentTopicName", "");
    }

    /**
     * The key "CommunityAddress" is separate from "address", so the two addresses are stored and
     * read independently.
     */
    public static void setCommunityAddress(Context context, String communityAddress) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("CommunityAddress", communityAddress).commit();
    }

    public static String getCommunityAddress(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("CommunityAddress", "");
    }

    /**
     * The flag is stored as a String, and "" is returned when it has never been set.
     */
    public static void setIsHaveNewFriend(Context context, String isHaveNewFriend) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("IsHaveNewFriend", isHaveNewFriend).commit();
    }

    public static String getIsHaveNewFriend(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("IsHaveNewFriend", "");
    }

    /**
     * Returns the "System" preferences object itself rather than a single value, so callers can
     * read or edit any key in that file directly. Keys written that way share this file's key
     * space, so using a name such as "id" overwrites the value kept by setId.
     */
    public static SharedPreferences text(Context context) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        return sp;
    }


    /**
     * The value is stored under "Did" in "System" and read back as "" when absent.
     */
    public static void setDid(Context context, String did) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("Did", did).commit();
    }

    public static String getDid(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("Did", "");
    }

    /**
     * The card number is kept as text under "VerificationBankCardNum" in "System", apart from the
     * "endNumber" and "BankName" keys in "UserInfo".
     */
    public static void setVerificationBankCardNum(Context context, String serificationBankCardNum) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("VerificationBankCardNum", serificationBankCardNum).commit();
    }

    public static String getVerificationBankCardNum(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("VerificationBankCardNum", "");
    }

    /**
     * The value is stored under "VerificationMobile" in "System"; getVerificationMobile reads it
     * back.
     */
    public static void setVerificationMobile(Context context, String verificationMobile) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("VerificationMobile", verificationMobile).commit();
    }
    /**
     * Reads "TopicNumber", which setTopicNumber writes; the default is "".
     */
    public static String getTopicNumber(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("TopicNumber", "");
    }

    public static void setTopicNumber(Context context, String topicNumber) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("TopicNumber", topicNumber).commit();
    }
    public static String getVerificationMobile(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("VerificationMobile", "");
    }

    /**
     * Each Supply...Hint and Demand...Hint pair stores one string in "System" under a key that
     * matches its method name. No two pairs share a key, so setting one hint leaves the others
     * unchanged.
     */
    public static void setSupplyDaizhifuHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("SupplyDaizhifuHint", hint).commit();
    }


    public static String getSupplyDaizhifuHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("SupplyDaizhifuHint", "");
    }



    /**
     * The value is stored under "SupplyDaijiedanHint" in "System".
     */
    public static void setSupplyDaijiedanHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("SupplyDaijiedanHint", hint).commit();
    }


    public static String getSupplyDaijiedanHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("SupplyDaijiedanHint", "");
    }


    /**
     * The key "SupplyBeijujueHint" is separate from "DemandBeijujueHint"; the two are stored
     * independently.
     */
    public static void setSupplyBeijujueHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("SupplyBeijujueHint", hint).commit();
    }


    public static String getSupplyBeijujueHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("SupplyBeijujueHint", "");
    }


    /**
     * The value is stored under "SupplyDaiquerenHint" in "System".
     */
    public static void setSupplyDaiquerenHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("SupplyDaiquerenHint", hint).commit();
    }


    public static String getSupplyDaiquerenHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("SupplyDaiquerenHint", "");
    }


    /**
     * The value is stored under "SupplyYiwanchengHint" in "System".
     */
    public static void setSupplyYiwanchengHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("SupplyYiwanchengHint", hint).commit();
    }


    public static String getSupplyYiwanchengHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("SupplyYiwanchengHint", "");
    }



    /**
     * The value is stored under "DemandDaiyingdaHint" in "System".
     */
    public static void setDemandDaiyingdaHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("DemandDaiyingdaHint", hint).commit();
    }


    public static String getDemandDaiyingdaHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("DemandDaiyingdaHint", "");
    }



    /**
     * The key "DemandBeijujueHint" is separate from "SupplyBeijujueHint".
     */
    public static void setDemandBeijujueHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("DemandBeijujueHint", hint).commit();
    }


    public static String getDemandBeijujueHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("DemandBeijujueHint", "");
    }


    /**
     * The key "DemandDaiquerenHint" is separate from "SupplyDaiquerenHint".
     */
    public static void setDemandDaiquerenHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("DemandDaiquerenHint", hint).commit();
    }


    public static String getDemandDaiquerenHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("DemandDaiquerenHint", "");
    }


    /**
     * The key "DemandYiwanchengHint" is separate from "SupplyYiwanchengHint".
     */
    public static void setDemandYiwanchengHint(Context context, String hint) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("DemandYiwanchengHint", hint).commit();
    }


    public static String getDemandYiwanchengHint(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("DemandYiwanchengHint", "");
    }





    /**
     * The value is stored as a String under "AddBankCardType" in "System", independent of
     * "bankType" in "UserInfo".
     */
    public static void setAddBankCardType(Context context, String type) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putString("AddBankCardType", type).commit();
    }


    public static String getAddBankCardType(Context context) {
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getString("AddBankCardType", "");
    }
    /**
     * A boxed Boolean is unboxed for putBoolean, so a null argument throws NullPointerException
     * and the stored "Locked" value stays as it was.
     */
    public static void setLocked(Context context,Boolean Locked) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("Locked", Locked).commit();
    }

    public static Boolean getLocked(Context context) {
        // The primitive result of getBoolean is boxed, so this never returns null; an unset value
        // reads as false.
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("Locked", false);
    }


    /**
     * The value is stored under the key "isCancler" in "System".
     */
    public static void setIsCancleUpApp(Context context, boolean isCancler) {
        SharedPreferences sp = context.getSharedPreferences("System", Context.MODE_PRIVATE);
        sp.edit().putBoolean("isCancler", isCancler).commit();
    }

    public static Boolean getIsCancleUpApp(Context context) {
        // The default is true, so the value reads as true until false is stored.
        return context.getSharedPreferences("System", Context.MODE_PRIVATE).getBoolean("isCancler", true);
    }





    /**
     * The value is stored under the key "leveName" in "UserInfo"; getLevelName reads the same key.
     */
    public static void setLevelName(Context context, String leveName) {
        SharedPreferences sp = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        sp.edit().putString("leveName", leveName).commit();
    }
    public static String getLevelName(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("leveName", "");
    }



    /**
     * "AplanInfo" is its own file, so this group of keys survives clearing "UserInfo" or "System"
     * and is removed only by clearing "AplanInfo" by name.
     */
    public static void setSchoolId(Context context, String schoolId) {
        SharedPreferences sp = context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE);
        sp.edit().putString("schoolId", schoolId).commit();
    }

    public static String getSchoolId(Context context) {
        return context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE).getString("schoolId", "");
    }

    /**
     * The key "token" in "AplanInfo" is independent of setToken's "token" in "UserInfo"; writing
     * one never changes the other.
     */
    public static void setAplanToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE);
        sp.edit().putString("token", token).commit();
    }

    public static String getAplanToken(Context context) {
        return context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * The value is stored under "userId" in "AplanInfo", apart from the "uid" key in "UserInfo".
     */
    public static void setAplanUserId(Context context, String userId) {
        SharedPreferences sp = context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE);
        sp.edit().putString("userId", userId).commit();
    }

    public static String getAplanUserId(Context context) {
        return context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE).getString("userId", "");
    }

    /**
     * The grade is stored as a String in "AplanInfo" and reads back as "" when unset.
     */
    public static void setGrade(Context context, String grade) {
        SharedPreferences sp = context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE);
        sp.edit().putString("grade", grade).commit();
    }

    public static String getGrade(Context context) {
        return context.getSharedPreferences("AplanInfo", Context.MODE_PRIVATE).getString("grade", "");
    }

}
