/*
 * Wraps a single order record in item, holding product fields (title, image, unit, price, num,
 * price_all), status and reject_remark, two mobile strings, several time strings, did, evaluate
 * and the nested user. Every value is a string, so times and amounts must be parsed before any
 * comparison or arithmetic.
 */
package com.garrolia.library.entries.supplyanddemand;

public class SupplyOrderDetailsEntry {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        public String idsn;
        public String unit;
        public String price;
        public String image;
        public String title;
        public String status;
        public String mobile;
        /**
         * The aotu_ time fields, create_time, mobile, dmobile, num, price_all, idsn and status
         * have no getters and are read as public fields.
         */
        public String aotu_offa_time;
        public String dmobile;
        public String aotu_offb_time;
        public String reject_remark;
        public String aotu_confirm_time;
        public String num;
        public String price_all;
        public String create_time;
        public UserBean user;
        /**
         * did and evaluate are likewise read directly.
         */
        public String did;
        public String evaluate;

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getReject_remark() {
            return reject_remark;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            public String avatar;
            public String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
