/*
 * Describes one interaction row: the other user's name and avatar, the interaction text, and a
 * preview of the related post. It is a ViewTypeItem of fixed type 0, so every row shares one
 * layout.
 */
package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class InteractWithMeEntry implements ViewTypeItem {
    public String diff_id;
    public String content;
    public String id;
    /**
     * post_img is a single string, not a list, and is returned as stored.
     */
    public String post_img;
    public String post_content;
    public String create_time;
    public String realname;
    public String avatar;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getDiff_id() {
        return diff_id;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPost_img() {
        return post_img;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }
}
