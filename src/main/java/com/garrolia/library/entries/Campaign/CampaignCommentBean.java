/*
 * Holds a campaign's comments: the count as a string and a list of comments, each with avatar,
 * nickname, time, text and a list of photo entries. Fields are public and have no setters; mobile
 * has no getter.
 */
package com.garrolia.library.entries.Campaign;

import java.util.List;

public class CampaignCommentBean {
    public String comments_number;
    public List<CommentsListBean> comments_list;

    public String getComments_number() {
        return comments_number;
    }

    public List<CommentsListBean> getComments_list() {
        return comments_list;
    }

    /**
     * One comment; user_avatar, user_nickname and mobile describe the commenter, and photo is null
     * when no list was set.
     */
    public static class CommentsListBean {
        public List<PhotoBean> photo;
        public String user_avatar;
        public String mobile;
        public String user_nickname;
        public String create_time;
        public String content;

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        /**
         * Wraps one photo string, so a comment's images are a list of objects rather than plain
         * strings.
         */
        public static class PhotoBean {
            public String photo;

            public String getPhoto() {
                return photo;
            }
        }
    }
}
