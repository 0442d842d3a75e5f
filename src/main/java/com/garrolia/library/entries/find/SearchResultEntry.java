/*
 * Models one row of a search result list: a category row carrying sort, or a content row carrying
 * about. getItemType decides from sort alone.
 */
package com.garrolia.library.entries.find;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class SearchResultEntry implements ViewTypeItem {
    public List<AboutBean> about;
    public List<SortBean> sort;

    /**
     * sort set gives 0 whether or not about is set, and sort null gives 1 even when about is also
     * null.
     */
    @Override
    public int getItemType() {
        // The category row holds sort, every content row one about item.
        return sort != null ? 0 : 1;
    }

    public List<AboutBean> getAbout() {
        return about;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public static class AboutBean {
        /**
         * isTop has a setter but no getter, so it is read through the field.
         */
        public boolean isTop;
        public String name;
        public String imgurl;
        public String id;

        public void setTop(boolean top) {
            this.isTop = top;
        }

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getId() {
            return id;
        }
    }

    public static class SortBean {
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
