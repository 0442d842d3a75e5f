/*
 * One group row with an id, an image and a name. As a ViewTypeItem it always reports type 0, so
 * all groups share one layout.
 */
package com.garrolia.library.entries.message;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class GroupleListEntry implements ViewTypeItem {
    public String group_id;
    public String image;
    public String group_name;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getImage() {
        return image;
    }

    public String getGroup_name() {
        return group_name;
    }
}
