/*
 * Describes one person for a list row: identity, profile text, labels, level and a lat and lng
 * position. It implements ViewTypeItem with a fixed type 0. marker is typed Object, so a caller
 * can attach any object beside the position; the class neither creates it nor reads it.
 */
package com.garrolia.library.entries.home;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class AllNeighborFriendsItem implements ViewTypeItem {
    public String sex;
    public String mobile;
    public String avatar;
    public String nickname;
    /**
     * lat and lng are strings, so a caller must parse them before using them as a position, and a
     * null or non-numeric value fails at that parse.
     */
    public String lat;
    public String lng;
    /**
     * Declared as Object, so a caller casts the value back to its own type after getMarker. It
     * stays null until setMarker runs.
     */
    public Object marker;
    public String personal_sign;
    /**
     * May be null. Each LabelBean wraps one label string.
     */
    public List<LabelBean> label;
    public String level_name;
    public String is_pioneer;

    @Override
    public int getItemType() {
        return 0;
    }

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

    public Object getMarker() {
        return marker;
    }

    public void setMarker(Object marker) {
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
