/*
 * A single supply row with price, unit, title, id, a photo list and an is_queshengye flag, and it
 * reports view type 0.
 */
package com.garrolia.library.entries.supplyanddemand;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class SupplySquareEntry implements ViewTypeItem {
    /**
     * price and is_queshengye have no getters, and the flag defaults to false.
     */
    public String price;
    public boolean is_queshengye;
    public List<PhotoBean> photo;
    public String unit;
    public String title;
    public String id;

    @Override
    public int getItemType() {
        return 0;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public String getUnit() {
        return unit;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * One photo, holding an image string.
     */
    public static class PhotoBean {
        public String image;

        public String getImage() {
            return image;
        }
    }
}
