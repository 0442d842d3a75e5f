/*
 * A list item with no fields whose getItemType always returns 0.
 */
package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class MyPostEntry implements ViewTypeItem {

    @Override
    public int getItemType() {
        return 0;
    }

}
