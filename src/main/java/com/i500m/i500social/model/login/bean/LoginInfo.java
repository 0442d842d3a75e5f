/*
 * Holds the data object of a login or registration response. LoginInfoData has only getters, so
 * its private fields are filled by reflection-based parsing such as gson and are read-only to
 * callers.
 */
package com.i500m.i500social.model.login.bean;

/**
 * 登录/注册接口的返回（gson 按字段名填充）
 */
public class LoginInfo {

    private LoginInfoData data;

    public LoginInfoData getData() {
        return data;
    }

    /**
     * Any field the response omits stays null.
     */
    public static class LoginInfoData {
        private String id;
        private String mobile;
        private String token;
        private String nickname;
        private String avatar;
        private String personal_sign;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPersonal_sign() {
            return personal_sign;
        }
    }
}
