/*
 * Wraps a province-list response: a code, a message and a list of id and name pairs, readable only
 * through getters. getData returns null when the list was never filled, so callers must check for
 * null before iterating.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.List;

/**
 * 省份列表接口的返回（gson 按字段名填充）
 */
public class ReceivingAddressProvince {

    private String code;
    private String message;
    private List<ReceivingAddressProvinceData> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ReceivingAddressProvinceData> getData() {
        return data;
    }

    public static class ReceivingAddressProvinceData {
        private String province_id;
        private String province_name;

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }
    }
}
