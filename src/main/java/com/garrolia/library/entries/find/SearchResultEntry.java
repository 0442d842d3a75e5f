package com.garrolia.library.entries.find;

import java.util.List;

public class SearchResultEntry {
    public List<AboutBean> about;
    public List<SortBean> sort;

    public List<AboutBean> getAbout() {
        return about;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public static class AboutBean {
        public boolean isTop;
        public String name;
        public String imgurl;
        public boolean top;

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setTop(boolean top) {
            this.top = top;
        }
    }

    public static class SortBean {
        public String name;

        public String getName() {
            return name;
        }
    }
}
