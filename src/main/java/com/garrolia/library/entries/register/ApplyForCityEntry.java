/*
 * Holds an integer success flag with a getter and setter, and acts as a list item whose view type
 * is always 0.
 */
package com.garrolia.library.entries.register;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class ApplyForCityEntry implements ViewTypeItem {
    public int is_success;

    @Override
    public int getItemType() {
        return 0;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }
}
