/*
 * Holds the full detail of one post: author fields, text, category, thumbs count and state, share
 * and comment counts, and a list of photo URLs. Many fields have setters, so callers can update
 * the object in place. The setters only assign, with no checks and no change notices.
 */
package com.garrolia.library.entries.find;

import java.util.ArrayList;

public class PostDetailsEntry {
    /**
     * comments, share_num and category_name have getters but no setters.
     */
    public String comments;
    public String mobile;
    public String id;
    public String create_time;
    public String user_avatar;
    /**
     * getPhotoList returns this same ArrayList, so a caller that changes it changes this object.
     */
    public ArrayList<String> photoList;
    public String share_num;
    public String content;
    public String user_nickname;
    public String category_name;
    /**
     * thumbs and is_thumbs are strings, so changing a count means parsing it and writing back a
     * new string.
     */
    public String thumbs;
    public String is_thumbs;
    public String type;
    public String author_name;
    /**
     * user_mobile has a setter but no getter and is read through the field. It is separate from
     * mobile.
     */
    public String user_mobile;

    public String getComments() {
        return comments;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public ArrayList<String> getPhotoList() {
        return photoList;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public String getIs_thumbs() {
        return is_thumbs;
    }

    public void setIs_thumbs(String is_thumbs) {
        this.is_thumbs = is_thumbs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
}
