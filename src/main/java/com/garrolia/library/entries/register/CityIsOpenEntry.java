/*
 * Reports an is_open flag as a String, together with a nested community result that carries its
 * own code and message beside a list of Community records.
 */
package com.garrolia.library.entries.register;

import java.util.List;

public class CityIsOpenEntry {
    public String is_open;
    public CommunityBean community;

    public String getIs_open() {
        return is_open;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    /**
     * Has its own code and message, so callers can check the nested list separately from the outer
     * flag.
     */
    public static class CommunityBean {
        public List<Community> data;
        public String code;
        public String message;

        public List<Community> getData() {
            return data;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
