/*
 * A topic with an id and a name, usable as a ViewTypeItem row whose type is always 0, so all
 * topics share one layout.
 */
package com.garrolia.library.entries.find;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class CommentTopicEntry implements ViewTypeItem {
    public String id;
    public String name;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
