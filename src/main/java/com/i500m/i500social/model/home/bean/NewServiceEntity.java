/*
 * Serializable holder for one service provider's ID, mobile number, nickname, avatar, personal
 * signature and community fields, each stored exactly as its setter receives it.
 */
package com.i500m.i500social.model.home.bean;

import java.io.Serializable;

/**
 * 服务广场中的一位服务者。
 */
public class NewServiceEntity implements Serializable {

    /**
     * Fixed serialization version; changing it makes earlier serialized copies unreadable as this
     * class.
     */
    private static final long serialVersionUID = 1L;

    private String serviceId;
    private String mobile;
    private String nickname;
    /**
     * Holds whatever avatar string is set; nothing here checks its form or loads it.
     */
    private String avatar;
    private String personal_sign;
    private String community_id;
    private String community_city_id;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPersonal_sign() {
        return personal_sign;
    }

    public void setPersonal_sign(String personal_sign) {
        this.personal_sign = personal_sign;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setCommunity_city_id(String community_city_id) {
        this.community_city_id = community_city_id;
    }
}
