/*
 * Holds a response as a code, a message and a list of entries, each with an ID, name, address,
 * province and city IDs and a latitude/longitude pair, all as strings. The class has only getters,
 * with no setters or constructor arguments, so the shown code reads these values but never assigns
 * them.
 */
package com.i500m.i500social.model.home.bean;

import java.util.ArrayList;

/**
 * 按位置或关键字搜索小区的返回结果。
 */
public class ConfirmResidentialQuarters {
    private String code;
    private String message;
    /**
     * getData hands back this list itself, so changes a caller makes to it show in this object.
     */
    private ArrayList<ConfirmResidentialQuartersData> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ConfirmResidentialQuartersData> getData() {
        return data;
    }

    public static class ConfirmResidentialQuartersData {
        private String community_id;
        private String name;
        private String address;
        private String province_id;
        private String city_id;
        private String lat;
        private String lng;

        public String getCommunity_id() {
            return community_id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
