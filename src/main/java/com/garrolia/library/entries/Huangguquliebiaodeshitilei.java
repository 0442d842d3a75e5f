/*
 * Holds a two-level list. Each ListBeanX has a name and its own list of ListBean entries, and each
 * ListBean carries only a name.
 */
package com.garrolia.library.entries;

import java.util.List;

public class Huangguquliebiaodeshitilei {
    public List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        /**
         * This inner list is separate from the outer field, although both are named list.
         */
        public List<ListBean> list;
        public String name;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public static class ListBean {
            public String name;

            public String getName() {
                return name;
            }
        }
    }
}
