package com.garrolia.library.entries.step;

import java.util.List;

public class StepRankTeamEntry {
    public String hasmore;
    public List<ListBean> list;

    public String getHasmore() {
        return hasmore;
    }

    public void setHasmore(String hasmore) {
        this.hasmore = hasmore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String name;
        public String nums;

        public String getName() {
            return name;
        }

        public String getNums() {
            return nums;
        }
    }
}
