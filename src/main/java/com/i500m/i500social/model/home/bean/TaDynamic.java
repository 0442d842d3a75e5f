/*
 * Holds one post: its ID, forum ID, author mobile, title, image list, thumbs count and flag,
 * views, author avatar and nickname, creation time and time_ago text. Every field except post_img
 * is a string set and read without checks.
 */
package com.i500m.i500social.model.home.bean;

import java.util.ArrayList;

/**
 * 某人的一条动态（帖子）。
 */
public class TaDynamic {
    private String id;
    private String forum_id;
    private String mobile;
    private String title;
    /**
     * getPost_img and setPost_img pass the list reference through, so a caller that changes the
     * returned list changes this object's list; it stays null until set.
     */
    private ArrayList<String> post_img;
    /**
     * thumbs and is_thumbs are separate strings; setting one does not update the other.
     */
    private String thumbs;
    private String is_thumbs;
    private String views;
    private String user_avatar;
    private String user_nickname;
    private String create_time;
    /**
     * A separate stored string; it is not computed from create_time here.
     */
    private String time_ago;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setForum_id(String forum_id) {
        this.forum_id = forum_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getPost_img() {
        return post_img;
    }

    public void setPost_img(ArrayList<String> post_img) {
        this.post_img = post_img;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public void setIs_thumbs(String is_thumbs) {
        this.is_thumbs = is_thumbs;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTime_ago() {
        return time_ago;
    }

    public void setTime_ago(String time_ago) {
        this.time_ago = time_ago;
    }
}
