/*
 * Holds a list of supply rows, each with a photo list plus id, unit, price and title as strings,
 * and every row reports view type 0.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class MineSupplyEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        /**
         * photo can hold several images, and each PhotoBean carries only an image string; the
         * field is null if it was never set.
         */
        public List<PhotoBean> photo;
        public String id;
        public String unit;
        public String price;
        public String title;

        @Override
        public int getItemType() {
            return 0;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public String getId() {
            return id;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        /**
         * A single photo of a row.
         */
        public static class PhotoBean {
            public String image;

            public String getImage() {
                return image;
            }
        }
    }
}
