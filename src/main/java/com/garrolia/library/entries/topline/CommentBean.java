/*
 * A comment row with content, a creation time string and a list of author info, and it reports
 * view type 0 in ViewTypeItem lists.
 */
package com.garrolia.library.entries.topline;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class CommentBean implements ViewTypeItem {
    /**
     * The author info is a list, so reading it means taking an element and guarding against a null
     * or empty list.
     */
    public List<UserbasicinfoBean> userbasicinfo;
    public String content;
    public String create_time;

    @Override
    public int getItemType() {
        return 0;
    }

    public List<UserbasicinfoBean> getUserbasicinfo() {
        return userbasicinfo;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public static class UserbasicinfoBean {
        public String nickname;
        public String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
