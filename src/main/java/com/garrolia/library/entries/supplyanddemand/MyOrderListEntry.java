/*
 * Holds a list of order rows, each with a title, a unit, a price, num, a total price_all, an
 * image, status, evaluate, two mobile strings and a nested user. Every row reports view type 8,
 * which sets it apart from the type 0 rows used elsewhere in the package.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class MyOrderListEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        /**
         * status, mobile, dmobile, evaluate, num and idsn have no getters and are read as public
         * fields.
         */
        public String status;
        public String mobile;
        public String dmobile;
        public String evaluate;
        public String num;
        public String idsn;
        public String title;
        public UserBean user;
        public String price;
        public String unit;
        public String image;
        /**
         * price and price_all are separate strings, and price_all is returned as given rather than
         * computed here from price and num.
         */
        public String price_all;

        @Override
        public int getItemType() {
            // Every order row is drawn by the model that shows its status and actions.
            return 8;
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

        public String getUnit() {
            return unit;
        }

        public String getImage() {
            return image;
        }

        public String getPrice_all() {
            return price_all;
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
