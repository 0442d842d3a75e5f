/*
 * Wraps a list of orders. Each order is a list item of view type 0 that holds its detail lines,
 * total quantity, total price, serial and status. Each detail line holds the image, title, price
 * and quantity of one product.
 */
package com.garrolia.library.entries.royal_mall;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class MyGoodsListEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only the order level implements ViewTypeItem; detail lines are plain data held inside it.
     */
    public static class ListBean implements ViewTypeItem {
        public List<DetailsBean> details;
        public String total_number;
        public String price_all;
        public String order_sn;
        public String status;

        @Override
        public int getItemType() {
            return 0;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public String getTotal_number() {
            return total_number;
        }

        public String getPrice_all() {
            return price_all;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus() {
            return status;
        }

        /**
         * num and price are Strings, so a line total needs both parsed; for example, "2" and
         * "9.90" give 19.8.
         */
        public static class DetailsBean {
            public String image;
            public String title;
            public String price;
            public String num;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
