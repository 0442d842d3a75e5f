/*
 * Wraps one service record in item, with a name, an href string and a banner list whose entries
 * each hold one image string. The nested BannerBean is its own type, separate from
 * TopLine.BannerBean, and it has no head_id.
 */
package com.garrolia.library.entries.union;

import java.util.List;

public class ServiceDetails {
    public ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        public String name;
        public String href;
        public List<BannerBean> banner;

        public String getName() {
            return name;
        }

        public String getHref() {
            return href;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class BannerBean {
            public String image;

            public String getImage() {
                return image;
            }
        }
    }
}
