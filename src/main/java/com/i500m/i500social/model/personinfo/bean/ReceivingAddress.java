/*
 * Wraps the response for a list of delivery addresses: a code, a message and an ArrayList of
 * entries. Each entry has an id, consignee, sex, mobile, search address, detailed address and tag.
 * There are only getters, so values reach the private fields by reflection, and any field absent
 * from the source stays null.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.ArrayList;

/**
 * 收货地址列表接口的返回（gson 按字段名填充）
 */
public class ReceivingAddress {

    private String code;
    private String message;
    private ArrayList<ReceivingAddressData> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ReceivingAddressData> getData() {
        return data;
    }

    public static class ReceivingAddressData {
        /**
         * Only these list entries carry an id. ReceivingAddressModifyData has the same other
         * fields but no id.
         */
        private String id;
        private String consignee;
        private String sex;
        private String consignee_mobile;
        private String search_address;
        private String details_address;
        private String tag;

        public String getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getSex() {
            return sex;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public String getSearch_address() {
            return search_address;
        }

        public String getDetails_address() {
            return details_address;
        }

        public String getTag() {
            return tag;
        }
    }
}
