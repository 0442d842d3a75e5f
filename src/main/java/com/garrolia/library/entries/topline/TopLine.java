/*
 * Holds the top-line feed, made of a list of TopLineItemBean items plus a banner list of head_id
 * and image pairs. The item list can be replaced through setItem, while banner is read only
 * through its getter or field.
 */
package com.garrolia.library.entries.topline;

import java.util.List;

public class TopLine {
    public List<TopLineItemBean> item;
    public List<BannerBean> banner;

    public List<TopLineItemBean> getItem() {
        return item;
    }

    public void setItem(List<TopLineItemBean> item) {
        this.item = item;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class BannerBean {
        public String head_id;
        public String image;

        public String getHead_id() {
            return head_id;
        }

        public String getImage() {
            return image;
        }
    }
}
