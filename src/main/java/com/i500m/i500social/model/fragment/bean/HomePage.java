/*
 * Wraps the nested HomePageData type, which describes one post row: title, author nickname and
 * avatar, creation time, image URLs, and thumbs and views counts. No constructor or setter in this
 * file fills the fields.
 */
package com.i500m.i500social.model.fragment.bean;

import java.util.ArrayList;

/**
 * 首页帖子列表。
 */
public class HomePage {

    public static class HomePageData {
        private String title;
        private String user_nickname;
        private String user_avatar;
        private String create_time;
        /**
         * The getter returns this same list object, so a caller that changes it changes the post.
         * The field stays null if nothing fills it.
         */
        private ArrayList<String> post_img;
        /**
         * Thumbs and views are held as strings, so any numeric use needs parsing by the caller.
         */
        private String thumbs;
        private String views;

        public String getTitle() {
            return title;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public ArrayList<String> getPost_img() {
            return post_img;
        }

        public String getThumbs() {
            return thumbs;
        }

        public String getViews() {
            return views;
        }
    }
}
