/*
 * Describes one supply posting together with its comments and two purchase values. item holds the
 * posting itself, with its title, content, unit, price, status, contact mobile, comment_count,
 * photos and poster. comment lists the comments with their own authors and photos, and buy_price
 * and buy_num sit at the top level beside them. All values are strings, so counts and prices must
 * be parsed before any arithmetic.
 */
package com.garrolia.library.entries.supplyanddemand;

import java.util.List;

public class SupplyDetailsEntry {
    public ItemBean item;
    public List<CommentBean> comment;
    /**
     * buy_price and buy_num have no getters and are read as public fields.
     */
    public String buy_price;
    public String buy_num;

    public ItemBean getItem() {
        return item;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class CommentBean {
        public UserBean user;
        public String content;
        public String create_time;
        public List<PhotoBeanX> photo;

        public UserBean getUser() {
            return user;
        }

        public List<PhotoBeanX> getPhoto() {
            return photo;
        }

        /**
         * PhotoBeanX is a separate type from ItemBean.PhotoBean: it also carries a pid and can be
         * filled or changed through its setters.
         */
        public static class PhotoBeanX {
            public String image;
            public String pid;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }

        /**
         * The comment author, whose avatar and nickname are read as public fields.
         */
        public static class UserBean {
            public String avatar;
            public String nickname;
        }
    }

    public static class ItemBean {
        public String unit;
        public String price;
        public UserBean user;
        public String title;
        public String mobile;
        public String status;
        public String content;
        public String comment_count;
        public List<PhotoBean> photo;

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public UserBean getUser() {
            return user;
        }

        public String getTitle() {
            return title;
        }

        public String getMobile() {
            return mobile;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public static class PhotoBean {
            public String image;

            public String getImage() {
                return image;
            }
        }

        public static class UserBean {
            public String avatar;
            public String nickname;
            /**
             * user_id has no getter, unlike avatar and nickname.
             */
            public String user_id;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
