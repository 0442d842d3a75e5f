/*
 * Holds a page of RewardSquareEntry rows together with an advert string, each returned unchanged
 * by its getter.
 */
package com.garrolia.library.entries.supplyanddemand;

import java.util.List;

public class RewardListEntry {
    public List<RewardSquareEntry> list;
    public String advert;

    public List<RewardSquareEntry> getList() {
        return list;
    }

    public String getAdvert() {
        return advert;
    }
}
