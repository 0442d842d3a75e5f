/*
 * A single reward row with id, price, content and title strings and an is_queshengye flag, and it
 * reports view type 0.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class RewardSquareEntry implements ViewTypeItem {
    /**
     * is_queshengye has no getter and defaults to false when unset.
     */
    public boolean is_queshengye;
    public String id;
    public String price;
    public String content;
    public String title;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
