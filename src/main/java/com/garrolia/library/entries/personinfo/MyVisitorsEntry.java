/*
 * Pairs a visit time string with the visitor's signature, nickname and avatar, as a list item that
 * always reports view type 0.
 */
package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class MyVisitorsEntry implements ViewTypeItem {
    public String create_time;
    public User user;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getCreate_time() {
        return create_time;
    }

    public User getUser() {
        return user;
    }

    /**
     * Nested user data; if the user field is null, getUser returns null.
     */
    public static class User {
        public String personal_sign;
        public String nickname;
        public String avatar;

        public String getPersonal_sign() {
            return personal_sign;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
