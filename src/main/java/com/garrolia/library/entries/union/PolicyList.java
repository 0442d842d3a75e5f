/*
 * Holds a list of policy rows, each with image, name, create_time and id strings. The rows do not
 * implement ViewTypeItem, unlike many list rows in this library, so they carry no view type of
 * their own.
 */
package com.garrolia.library.entries.union;

import java.util.List;

public class PolicyList {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String image;
        public String name;
        public String create_time;
        public String id;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }
    }
}
