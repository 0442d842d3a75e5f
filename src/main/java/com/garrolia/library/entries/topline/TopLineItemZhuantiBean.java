/*
 * A plain row with id, title, content, special_id, thumbs, is_thumbs, share_num, comment_num,
 * create_time and cover_image, all strings. It is not observable, so unlike TopLineItemBean a
 * change to its thumbs notifies no view.
 */
package com.garrolia.library.entries.topline;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class TopLineItemZhuantiBean implements ViewTypeItem {
    public String id;
    public String content;
    public String title;
    public String special_id;
    public String thumbs;
    public String is_thumbs;
    public String create_time;
    public String share_num;
    public String cover_image;
    public String comment_num;

    /**
     * getItemType looks only at cover_image: null or "" gives 2, and any other string gives 3.
     */
    @Override
    public int getItemType() {
        // Items with a cover image 3, without 2.
        return cover_image != null && !cover_image.equals("") ? 3 : 2;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public String getThumbs() {
        return thumbs;
    }

    public String getIs_thumbs() {
        return is_thumbs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getComment_num() {
        return comment_num;
    }
}
