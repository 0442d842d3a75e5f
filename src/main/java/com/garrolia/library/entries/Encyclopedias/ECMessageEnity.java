/*
 * Models one row of a message list, which is either a header carrying an image list or a message
 * row carrying a list of messages. getItemType picks the layout from which list is set. ImageBean
 * has no getters, so its public fields are read directly.
 */
package com.garrolia.library.entries.Encyclopedias;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class ECMessageEnity implements ViewTypeItem {
    public List<ImageBean> image;
    public List<ListBean> list;

    /**
     * Only list decides: a row with list set is type 1 even when image is set too, and a row with
     * both null is type 0.
     */
    @Override
    public int getItemType() {
        // The header row carries the images, each message row its one-item list.
        return list != null ? 1 : 0;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ImageBean {
        public String imgurl;
        public String count;
        public String thumbs_num;
    }

    public static class ListBean {
        public String thumbs_is;
        public String id;
        public String thumbs_num;
        /**
         * This class uses date where the other row classes use create_time.
         */
        public String date;
        public String content;
        public String avatar;
        public String nickname;

        public String getThumbs_is() {
            return thumbs_is;
        }

        public String getId() {
            return id;
        }

        public String getThumbs_num() {
            return thumbs_num;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
