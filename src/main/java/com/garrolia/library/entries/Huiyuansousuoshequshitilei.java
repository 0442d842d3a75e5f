/*
 * Wraps a list of name and id pairs in ListBean objects. The outer list is null until set, and
 * getList returns it unchanged.
 */
package com.garrolia.library.entries;

import java.util.List;

public class Huiyuansousuoshequshitilei {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String name;
        public String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
