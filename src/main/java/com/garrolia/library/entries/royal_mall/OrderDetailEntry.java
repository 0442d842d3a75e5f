/*
 * Describes one order in full: delivery name and address, goods, total, serial, status, message,
 * and time fields for payment, express, delivery and receipt.
 */
package com.garrolia.library.entries.royal_mall;

import java.util.List;

public class OrderDetailEntry {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    /**
     * Only goods, price_all and order_sn have getters; code reads the other fields directly.
     */
    public static class ItemBean {
        public String address_name;
        public String address;
        public List<GoodsBean> goods;
        public String price_all;
        public String order_sn;
        public String create_time;
        public String status;
        public String message;
        public String aotu_offa_time;
        public String pay_time;
        public String express_message;
        public String express_time;
        public String delivery_time;
        public String receive_time;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getPrice_all() {
            return price_all;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        /**
         * Goods lines expose public fields only, with no getters.
         */
        public static class GoodsBean {
            public String g_id;
            public String image;
            public String title;
            public String price;
            public String num;
        }
    }
}
