/*
 * Describes one friend request row with its status, the sender's profile and a message. As a
 * ViewTypeItem it always reports type 0, so every request shares one layout.
 */
package com.garrolia.library.entries.message;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class FriendApplyEntry implements ViewTypeItem {
    /**
     * status is kept as a string, and nothing in this class interprets it.
     */
    public String status;
    /**
     * sex has no getter and is read through the public field.
     */
    public String sex;
    public String nickname;
    public String avatar;
    public String level;
    public String message;
    public String uid;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getUid() {
        return uid;
    }
}
