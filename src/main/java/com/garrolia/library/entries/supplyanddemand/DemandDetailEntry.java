/*
 * Wraps one demand record in item, with its title, content, price, status, end time, idsn, id, a
 * contact mobile and the posting user. Every value is kept as a string, so status checks and price
 * arithmetic work on text, and user nests avatar, nickname and mobile.
 */
package com.garrolia.library.entries.supplyanddemand;

public class DemandDetailEntry {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        public String end_time;
        public String price;
        public String title;
        public String content;
        public String idsn;
        public String status;
        public UserBean user;
        public String mobile;
        /**
         * id has no getter and is read as a public field.
         */
        public String id;

        public String getEnd_time() {
            return end_time;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIdsn() {
            return idsn;
        }

        public String getStatus() {
            return status;
        }

        public UserBean getUser() {
            return user;
        }

        public String getMobile() {
            return mobile;
        }

        public static class UserBean {
            public String avatar;
            public String nickname;
            /**
             * The user's mobile has no getter, unlike ItemBean.mobile, so it is read directly.
             */
            public String mobile;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
