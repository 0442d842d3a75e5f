/*
 * A Serializable profile record made of public string fields, two nested Serializable beans for a
 * community and for post photos, and an untyped list. Most fields have plain get/set pairs.
 * toString builds a one-line dump of the fields, and setPersonInfo fills ten fields from the
 * values SharedPreferencesUtil returns for a Context. The counter-style fields score,
 * level_gradation, family, interaction and visitors start as "0", and the rest start null or
 * false.
 */
package com.garrolia.library.entries.personinfo;

import android.content.Context;

import com.garrolia.library.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and stops earlier serialized instances from reading back.
 */
public class PersonInfoEntity implements Serializable{

    public String nickname;
    public String mobile;
    public String avatar;
    public String sex;
    public String personal_sign;
    public String backimg;
    public String birthday;
    public String is_recruit;
    /**
     * last_community_id and name carry a community id and name when filled by setPersonInfo,
     * separately from the community bean.
     */
    public String last_community_id;
    public String user_address;
    public String nation;
    public CommunityBean community;
    /**
     * is_friend and the two black-list fields are Strings, so checks on them compare text and must
     * allow null.
     */
    public String is_friend;
    public String is_black_list;
    public String is_user_black_list;
    public String level_name;
    /**
     * These defaults give display code the text "0" before any data arrives. A setter call with
     * null still replaces them.
     */
    public String score = "0";
    public String level_gradation = "0";
    public String activity;
    public String my_activity;
    public String post;
    public String user_id;
    public String message;
    /**
     * ismy is the only field with no getter or setter, so it is read and written directly. It
     * starts false.
     */
    public boolean ismy;

    public List<PostPhotoBean> post_photo;
    /**
     * setPersonInfo stores the cached community name here, not a person's name.
     */
    public String name;
    public String friend;
    public String family = "0";
    public String interaction = "0";
    public String visitors = "0";
    public String trade_union;
    public String xinzuo;
    /**
     * The element type is unknown. The list serializes only if every element it holds at runtime
     * is Serializable, and toString prints each element through its own toString.
     */
    public List<?> usercommlist;

    public String getTrade_union() {
        return trade_union;
    }

    public void setTrade_union(String trade_union) {
        this.trade_union = trade_union;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints every field except trade_union. community and post_photo elements have no toString of
     * their own, so they show as class name plus hash code.
     */
    @Override
    public String toString() {
        return "PersonInfoEntity{" +
                "nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex='" + sex + '\'' +
                ", personal_sign='" + personal_sign + '\'' +
                ", backimg='" + backimg + '\'' +
                ", birthday='" + birthday + '\'' +
                ", is_recruit='" + is_recruit + '\'' +
                ", last_community_id='" + last_community_id + '\'' +
                ", user_address='" + user_address + '\'' +
                ", nation='" + nation + '\'' +
                ", community=" + community +
                ", is_friend='" + is_friend + '\'' +
                ", is_black_list='" + is_black_list + '\'' +
                ", is_user_black_list='" + is_user_black_list + '\'' +
                ", level_name='" + level_name + '\'' +
                ", score='" + score + '\'' +
                ", level_gradation='" + level_gradation + '\'' +
                ", activity='" + activity + '\'' +
                ", my_activity='" + my_activity + '\'' +
                ", post='" + post + '\'' +
                ", user_id='" + user_id + '\'' +
                ", message='" + message + '\'' +
                ", ismy=" + ismy +
                ", post_photo=" + post_photo +
                ", name='" + name + '\'' +
                ", friend='" + friend + '\'' +
                ", family='" + family + '\'' +
                ", interaction='" + interaction + '\'' +
                ", visitors='" + visitors + '\'' +
                ", xinzuo='" + xinzuo + '\'' +
                ", usercommlist=" + usercommlist +
                '}';
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPersonal_sign() {
        return personal_sign;
    }

    public void setPersonal_sign(String personal_sign) {
        this.personal_sign = personal_sign;
    }

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIs_recruit() {
        return is_recruit;
    }

    public void setIs_recruit(String is_recruit) {
        this.is_recruit = is_recruit;
    }

    public String getLast_community_id() {
        return last_community_id;
    }

    public void setLast_community_id(String last_community_id) {
        this.last_community_id = last_community_id;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    public void setCommunity(CommunityBean community) {
        this.community = community;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(String is_friend) {
        this.is_friend = is_friend;
    }

    public String getIs_black_list() {
        return is_black_list;
    }

    public void setIs_black_list(String is_black_list) {
        this.is_black_list = is_black_list;
    }

    public String getIs_user_black_list() {
        return is_user_black_list;
    }

    public void setIs_user_black_list(String is_user_black_list) {
        this.is_user_black_list = is_user_black_list;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLevel_gradation() {
        return level_gradation;
    }

    public void setLevel_gradation(String level_gradation) {
        this.level_gradation = level_gradation;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getMy_activity() {
        return my_activity;
    }

    public void setMy_activity(String my_activity) {
        this.my_activity = my_activity;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getInteraction() {
        return interaction;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
    }

    public String getVisitors() {
        return visitors;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    public String getXinzuo() {
        return xinzuo;
    }

    public void setXinzuo(String xinzuo) {
        this.xinzuo = xinzuo;
    }

    /**
     * Both list accessors return and store the reference itself, so changes made through a
     * returned list show in this object.
     */
    public List<?> getUsercommlist() {
        return usercommlist;
    }

    public void setUsercommlist(List<?> usercommlist) {
        this.usercommlist = usercommlist;
    }

    public List<PostPhotoBean> getPost_photo() {
        return post_photo;
    }

    public void setPost_photo(List<PostPhotoBean> post_photo) {
        this.post_photo = post_photo;
    }

    /**
     * Must stay Serializable so a PersonInfoEntity with a non-null community can be serialized. id
     * and name are plain strings.
     */
    public static class CommunityBean implements Serializable{

        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of post_photo, kept Serializable for the same reason as CommunityBean.
     */
    public static class PostPhotoBean implements Serializable{

        public String id;
        public String photo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * Copies ten cached values for the given Context into this object through their setters, so
     * whatever each SharedPreferencesUtil getter returns, null included, replaces the current
     * value. Fields not listed, such as community, user_id and the counters, keep what they held.
     * Example: after this call getName() returns the cached community name and
     * getLast_community_id() the cached community id.
     */
    public void setPersonInfo(Context mContext) {
        setMobile(SharedPreferencesUtil.getMobile(mContext));
        setAvatar(SharedPreferencesUtil.getAvatar(mContext));
        setLast_community_id(SharedPreferencesUtil.getCommunityId(mContext));
        // name receives the community name, matching the community id written just above.
        setName(SharedPreferencesUtil.getCommunityName(mContext));
        setSex(SharedPreferencesUtil.getSex(mContext));
        setPersonal_sign(SharedPreferencesUtil.getPersonalSign(mContext));
        setUser_address(SharedPreferencesUtil.getAddress(mContext));
        setBirthday(SharedPreferencesUtil.getBirthday(mContext));
        setNickname(SharedPreferencesUtil.getNickname(mContext));
        setNation(SharedPreferencesUtil.getNation(mContext));
    }
}
