/*
 * Holds one related campaign: title, participation, address, time and id as strings, plus a photo
 * list typed as CampaignDetailsEntry.PhotoBean beside the single photos string. Unlike the list
 * entry, it is not a ViewTypeItem.
 */
package com.garrolia.library.entries.Campaign;

import java.util.List;

public class CampaignRelatedEntry {
    public List<CampaignDetailsEntry.PhotoBean> photo;
    public String photos;
    public String title;
    public String participate;
    public String address;
    public String active_time;
    public String id;

    public List<CampaignDetailsEntry.PhotoBean> getPhoto() {
        return photo;
    }

    public String getPhotos() {
        return photos;
    }

    public String getTitle() {
        return title;
    }

    public String getParticipate() {
        return participate;
    }

    public String getAddress() {
        return address;
    }

    public String getActive_time() {
        return active_time;
    }

    public String getId() {
        return id;
    }
}
