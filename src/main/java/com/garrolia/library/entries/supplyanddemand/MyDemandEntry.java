/*
 * Holds a list of demand rows with status, dmobile, id, title, price and a nested user. Unlike
 * most rows in this package, each row reports view type 6, so an adapter keyed on that number
 * draws them with their own layout.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class MyDemandEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        public String status;
        /**
         * status, dmobile and id have no getters and are read as public fields.
         */
        public String dmobile;
        public String id;
        public String title;
        public UserBean user;
        public String price;

        @Override
        public int getItemType() {
            return 6;
        }

        public String getTitle() {
            return title;
        }

        public UserBean getUser() {
            return user;
        }

        public String getPrice() {
            return price;
        }

        public static class UserBean {
            public String nickname;
            public String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
