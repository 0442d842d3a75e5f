/*
 * Carries no data and always reports view type 0 to ViewTypeItem-based lists.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class SquareSearchEntry implements ViewTypeItem {
    @Override
    public int getItemType() {
        return 0;
    }
}
