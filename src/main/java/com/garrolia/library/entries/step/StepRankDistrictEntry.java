package com.garrolia.library.entries.step;

import java.util.List;

public class StepRankDistrictEntry {
    public List<ListBean> list;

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
