/*
 * Describes one row of a class list: either an ordinary entry with contact, image and thumbs
 * fields, or a special row marked by a non-null type. getItemType turns that marker into view type
 * 1 or 0, so the adapter picks the layout from the fields the row arrived with.
 */
package com.garrolia.library.entries.Encyclopedias;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class EncyclopediasClassListEntry implements ViewTypeItem {
    /**
     * Only whether this is null matters to getItemType; any value, even an empty string, gives
     * type 1.
     */
    public String type;
    public String id;
    /**
     * is_my has no getter and is read through the public field.
     */
    public String is_my;
    public String thumbs_is;
    public String thumbs_num;
    public String nickname;
    public String address;
    public String tel;
    public String avatar;
    public String imgurl;
    public String create_time;
    public String name;

    @Override
    public int getItemType() {
        // The two entries with a type are the "my album" and "my synopsis" rows.
        return type != null ? 1 : 0;
    }

    public String getId() {
        return id;
    }

    public String getThumbs_is() {
        return thumbs_is;
    }

    public String getThumbs_num() {
        return thumbs_num;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getName() {
        return name;
    }
}
