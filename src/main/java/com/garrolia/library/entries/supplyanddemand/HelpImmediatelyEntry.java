/*
 * Wraps one item with an id, a title, a price and a nested user holding avatar and nickname. Only
 * id and user have getters, so title, price and the user's fields are read as public fields.
 */
package com.garrolia.library.entries.supplyanddemand;

public class HelpImmediatelyEntry {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        public String id;
        public UserBean user;
        public String title;
        public String price;

        public String getId() {
            return id;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            public String avatar;
            public String nickname;
        }
    }
}
