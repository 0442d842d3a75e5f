/*
 * Wraps one order-detail response: a code, a message and a nested data object that holds the order
 * header, the money totals and a list of OrderDetailsGinfo goods. Neither class has setters or
 * constructors, so values can only arrive by reflection on the private fields, and the field names
 * are the contract with whatever fills them. A getter returns null for any field that was never
 * filled, including data and goods_info.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.List;

/**
 * 订单详情接口的返回（gson 按字段名填充）
 */
public class OrderDetails {

    private String code;
    private String message;
    private OrderDetailsData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderDetailsData getData() {
        return data;
    }

    /**
     * Static nested, so its instances hold no reference to an OrderDetails and can exist on their
     * own.
     */
    public static class OrderDetailsData {
        private String shop_id;
        private String ship_status;
        private String pay_status;
        private String status;
        private String order_sn;
        private String create_time;
        private String consignee;
        private String address;
        private String consignee_mobile;
        private String pay_method_name;
        private String delivery_man;
        private String delivery_man_mobile;
        /**
         * goods_total, freight, dis_amount and total are separate strings, and nothing here checks
         * that they add up, so each is shown or parsed on its own.
         */
        private String goods_total;
        private String freight;
        private String dis_amount;
        private String total;
        private List<OrderDetailsGinfo> goods_info;

        public String getShop_id() {
            return shop_id;
        }

        public String getShip_status() {
            return ship_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getStatus() {
            return status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public String getPay_method_name() {
            return pay_method_name;
        }

        public String getDelivery_man() {
            return delivery_man;
        }

        public String getDelivery_man_mobile() {
            return delivery_man_mobile;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public String getFreight() {
            return freight;
        }

        public String getDis_amount() {
            return dis_amount;
        }

        public String getTotal() {
            return total;
        }

        public List<OrderDetailsGinfo> getGoods_info() {
            return goods_info;
        }
    }
}
