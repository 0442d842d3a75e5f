/*
 * One campaign row for a multi-type list: title, time, address, fee flag and participation
 * figures, all kept as strings. As a ViewTypeItem it always reports type 0, so every campaign row
 * gets the same view type.
 */
package com.garrolia.library.entries.Campaign;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class CampaignListEntry implements ViewTypeItem {
    public String sort;
    public String active_time;
    public String photos;
    public String is_on_line;
    public String participate;
    public String application;
    public String per_money;
    public String title;
    public String is_fee;
    public String address;
    public String id;
    /**
     * Photo entries reuse the PhotoBean type of CampaignDetailsEntry, while the photos field holds
     * a single string.
     */
    public List<CampaignDetailsEntry.PhotoBean> photo;

    /**
     * Returns 0 whatever the fields hold, e.g. a free and a paid campaign get the same type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getSort() {
        return sort;
    }

    public String getActive_time() {
        return active_time;
    }

    public String getIs_on_line() {
        return is_on_line;
    }

    public String getParticipate() {
        return participate;
    }

    public String getApplication() {
        return application;
    }

    public String getPer_money() {
        return per_money;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_fee() {
        return is_fee;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }
}
