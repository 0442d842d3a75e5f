package com.garrolia.library.entries.wallet;

import java.util.List;

public class MyWalletDetailEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String price;
        public String title;
        public String create_time;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
