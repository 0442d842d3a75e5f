/*
 * Holds a tracking state and a list of timed context lines; each line has an isTop flag that
 * callers set after the list is built.
 */
package com.garrolia.library.entries.royal_mall;

import java.util.List;

public class WuliuDetailEntry {
    public String image;
    public String state;
    public String com;
    public String nu;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Written only through setTop and has no getter, so readers use the field.
         */
        public boolean isTop;
        public String context;
        public String time;

        public void setTop(boolean top) {
            this.isTop = top;
        }

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
