/*
 * Holds the profile of one service provider as seven strings with getters and setters: name,
 * mobile, uid, avatar, search address, star rating and distance. Nothing is computed here.
 * Distance and star are stored as text and must be parsed by the caller before sorting or drawing
 * a rating.
 */
package com.i500m.i500social.model.personinfo.bean;

/**
 * 服务的设置者（服务者信息）
 */
public class Service_setting {

    /**
     * Distance arrives as text, and this class does not fix its unit.
     */
    private String distance;
    private String mobile;
    private String name;
    private String search_address;
    private String star;
    private String uid;
    private String user_avatar;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearch_address() {
        return search_address;
    }

    public void setSearch_address(String search_address) {
        this.search_address = search_address;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
