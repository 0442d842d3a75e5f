package com.garrolia.library.entries.supplyanddemand;

import java.util.List;

public class MyDemandEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String status;
        public String dmobile;
        public String id;
        public String title;
        public UserBean user;
        public String price;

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
