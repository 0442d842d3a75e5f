/*
 * Wraps the response for a single delivery address: a code, a message and one data object with
 * consignee, sex, mobile, search address, detailed address and tag. It matches
 * ReceivingAddressData except that it has no id. It has only getters, and any field not filled by
 * reflection stays null, including data itself.
 */
package com.i500m.i500social.model.personinfo.bean;

/**
 * 单个收货地址（修改时读取）接口的返回（gson 按字段名填充）
 */
public class ReceivingAddressModify {

    private String code;
    private String message;
    private ReceivingAddressModifyData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ReceivingAddressModifyData getData() {
        return data;
    }

    public static class ReceivingAddressModifyData {
        private String consignee;
        private String sex;
        private String consignee_mobile;
        private String search_address;
        private String details_address;
        private String tag;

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
