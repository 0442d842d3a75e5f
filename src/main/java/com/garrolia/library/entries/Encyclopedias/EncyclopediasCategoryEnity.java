/*
 * A category with a name and an id, used as a ViewTypeItem whose type is always 0, so every
 * category shares one layout.
 */
package com.garrolia.library.entries.Encyclopedias;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class EncyclopediasCategoryEnity implements ViewTypeItem {
    public String name;
    public String id;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
