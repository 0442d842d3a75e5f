package com.garrolia.library.entries.step;

import java.util.List;

public class StepRankPersonEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String avatar;
        public String name;
        public String nums;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getNums() {
            return nums;
        }
    }
}
