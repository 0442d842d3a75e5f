/*
 * Wraps a place-search response: a code, a message and a list of results, each with a title, an
 * address and a location whose x and y are kept as strings. There are only getters and nothing is
 * parsed. Turning x and y into numbers for a map falls to the caller, who must also handle a null
 * location.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.ArrayList;

/**
 * 小区搜索接口的返回（gson 按字段名填充）
 */
public class Search {

    private String code;
    private String message;
    private ArrayList<SearchData> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SearchData> getData() {
        return data;
    }

    public static class SearchData {
        private String title;
        private String address;
        private SearchLocation location;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public SearchLocation getLocation() {
            return location;
        }

        /** 坐标：x 经度，y 纬度 */
        public static class SearchLocation {
            private String x;
            private String y;

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }
        }
    }
}
