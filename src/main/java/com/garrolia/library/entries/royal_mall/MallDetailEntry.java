/*
 * Describes one product detail: the product item with its photos, status and declared content,
 * plus the cart count. cartcount is the only field with a setter, so it is the value that changes
 * while the detail stays loaded.
 */
package com.garrolia.library.entries.royal_mall;

import java.util.List;

public class MallDetailEntry {
    public ItemBean item;
    public String cartcount;

    public ItemBean getItem() {
        return item;
    }

    public String getCartcount() {
        return cartcount;
    }

    public void setCartcount(String cartcount) {
        this.cartcount = cartcount;
    }

    public static class ItemBean {
        public String title;
        public String sales_num;
        public String price;
        /**
         * sales_num, price and total_num are Strings and need parsing before any numeric
         * comparison.
         */
        public String total_num;
        public String href;
        public List<PhotoBean> photo;
        public String s_id;
        public String status;
        public String declare_content;

        public String getTitle() {
            return title;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getHref() {
            return href;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public String getS_id() {
            return s_id;
        }

        public String getStatus() {
            return status;
        }

        public String getDeclare_content() {
            return declare_content;
        }

        /**
         * A separate photo type from MyCampaignEntry.PhotoBean, although both hold only an image
         * string.
         */
        public static class PhotoBean {
            public String image;

            public String getImage() {
                return image;
            }
        }
    }
}
