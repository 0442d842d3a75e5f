/*
 * Holds one fid value as a list item that always reports view type 0.
 */
package com.garrolia.library.entries.setting;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class BlackListEntry implements ViewTypeItem {
    public String fid;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getFid() {
        return fid;
    }
}
