/*
 * Holds a list of service rows, each with an id, a name and a banner0 string, all returned
 * unchanged by their getters.
 */
package com.garrolia.library.entries.union;

import java.util.List;

public class ServiceList {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String banner0;
        public String id;
        public String name;

        public String getBanner0() {
            return banner0;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
