/*
 * Holds a list of comments, each carrying its author, its text, a creation time string and a list
 * of attached photos. Comment rows report view type 0, and the nested user and photo types are
 * plain holders read through getters.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class AllCommentsListEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        public UserBean user;
        public String content;
        public String create_time;
        public List<PhotoBean> photo;

        @Override
        public int getItemType() {
            return 0;
        }

        public UserBean getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        /**
         * One attached photo, with an image string and a pid, both returned unchanged.
         */
        public static class PhotoBean {
            public String image;
            public String pid;

            public String getImage() {
                return image;
            }

            public String getPid() {
                return pid;
            }
        }

        /**
         * The comment author; avatar has no getter and is read as a public field.
         */
        public static class UserBean {
            public String avatar;
            public String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }
}
