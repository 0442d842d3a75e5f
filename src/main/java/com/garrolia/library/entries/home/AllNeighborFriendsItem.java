package com.garrolia.library.entries.home;

import java.util.List;

public class AllNeighborFriendsItem {
    public String sex;
    public String mobile;
    public String avatar;
    public String nickname;
    public String lat;
    public String lng;
    public Marker marker;
    public String personal_sign;
    public List<LabelBean> label;
    public String level_name;
    public String is_pioneer;
    public String Marker;

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String getPersonal_sign() {
        return personal_sign;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getIs_pioneer() {
        return is_pioneer;
    }

    public static class LabelBean {
        public String label;

        public String getLabel() {
            return label;
        }
    }
}
