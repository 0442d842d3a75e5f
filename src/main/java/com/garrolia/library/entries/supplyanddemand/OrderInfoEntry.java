/*
 * Holds one string field, idsn, with a getter and setter, and acts as a list item whose view type
 * is always 0.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class OrderInfoEntry implements ViewTypeItem {
    public String idsn;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getIdsn() {
        return idsn;
    }

    public void setIdsn(String idsn) {
        this.idsn = idsn;
    }
}
