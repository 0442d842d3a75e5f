/*
 * Holds a list of demand rows, each with status, title, price, content, idsn and id, all as
 * strings. Every row reports view type 0, so one layout renders them all, and because status is
 * text, any check on it is a string comparison.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class MineDemandEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        public String status;
        public String title;
        public String price;
        public String content;
        public String idsn;
        public String id;

        @Override
        public int getItemType() {
            return 0;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        public String getIdsn() {
            return idsn;
        }

        public String getId() {
            return id;
        }
    }
}
