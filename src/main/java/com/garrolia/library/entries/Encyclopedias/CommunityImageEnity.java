/*
 * Groups community images under one date: date labels the group, and list holds its images, each
 * with nickname, creation time, like count, like state, image url and id. Only the outer type has
 * setters; the nested ListBean is read through getters and is Serializable so single images can be
 * serialized.
 */
package com.garrolia.library.entries.Encyclopedias;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

public class CommunityImageEnity implements ViewTypeItem {
    public List<ListBean> list;
    public String date;

    @Override
    public int getItemType() {
        return 0;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public static class ListBean implements Serializable {
        public String nickname;
        public String create_time;
        public String thumbs_num;
        /**
         * thumbs_is is an int while thumbs_num is a string; if thumbs_is is never set it stays 0.
         */
        public int thumbs_is;
        public String date;
        public String imgurl;
        public String id;

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getThumbs_num() {
            return thumbs_num;
        }

        public int getThumbs_is() {
            return thumbs_is;
        }

        public String getDate() {
            return date;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getId() {
            return id;
        }
    }
}
