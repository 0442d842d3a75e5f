/*
 * Wraps a list of title and id pairs in ItemBean objects. item stays null until it is filled, and
 * getItem returns it as it is.
 */
package com.garrolia.library.entries.Encyclopedias;

import java.util.List;

public class HeadHostEntry {
    public List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public static class ItemBean {
        public String title;
        public String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
