/*
 * Holds a list of wallet detail rows with price, title and create_time strings, and each row
 * reports view type 0.
 */
package com.garrolia.library.entries.wallet;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class MyWalletDetailEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        /**
         * price has no getter and is read as a public field.
         */
        public String price;
        public String title;
        public String create_time;

        @Override
        public int getItemType() {
            return 0;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
