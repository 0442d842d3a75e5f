/*
 * Holds two product lists, a main list and a recommended list. Elements in both share id, price,
 * sales count and image, but only main-list items also carry a title. Prices and sales counts are
 * Strings, so sorting or summing them needs parsing first.
 */
package com.garrolia.library.entries.royal_mall;

import java.util.List;

public class GoodsListEntry {
    public List<ListBean> list;
    public List<RecommendListBean> recommend_list;

    public List<ListBean> getList() {
        return list;
    }

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public static class ListBean {
        public String id;
        public String title;
        public String price;
        public String sales_num;
        public String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Has no title field, so views that show recommended items cannot read a name from it.
     */
    public static class RecommendListBean {
        public String price;
        public String sales_num;
        public String image;
        public String id;

        public String getPrice() {
            return price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }
    }
}
