/*
 * Holds a list of posts, each a ListBean row carrying author, text, time and thumbs data as
 * strings. The rows implement ViewTypeItem, so an adapter that picks layouts by view type can take
 * them directly, and every row reports type 0.
 */
package com.garrolia.library.entries.Encyclopedias;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class CommunityProfileEntry {
    /**
     * Null until something assigns it, and getList returns it unchanged, so callers check it
     * before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        /**
         * is_me has no getter and is read through the public field.
         */
        public String is_me;
        public String thumbs_is;
        public String id;
        public String thumbs_num;
        public String create_time;
        public String content;
        public String avatar;
        public String nickname;

        /**
         * Always 0, so every post row shares one layout whatever its fields hold.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        public String getThumbs_is() {
            return thumbs_is;
        }

        public String getId() {
            return id;
        }

        public String getThumbs_num() {
            return thumbs_num;
        }

        public String getCreate_time() {
            return create_time;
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
