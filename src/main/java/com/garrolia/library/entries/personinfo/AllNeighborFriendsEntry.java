/*
 * Holds one person's profile as strings: avatar, nickname, sign, friend flag, sex, level name, age
 * and mobile. is_friend and age are strings too, so callers compare or parse text. There is no
 * logic beyond the getters.
 */
package com.garrolia.library.entries.personinfo;

public class AllNeighborFriendsEntry {
    public String avatar;
    public String nickname;
    public String personal_sign;
    public String is_friend;
    public String sex;
    public String level_name;
    public String age;
    public String mobile;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPersonal_sign() {
        return personal_sign;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public String getSex() {
        return sex;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getAge() {
        return age;
    }

    public String getMobile() {
        return mobile;
    }
}
