/*
 * Holds a page of SupplySquareEntry rows and an advert string, each returned as stored by its
 * getter.
 */
package com.garrolia.library.entries.supplyanddemand;

import java.util.List;

public class SupplyListEntry {
    public List<SupplySquareEntry> list;
    public String advert;

    public List<SupplySquareEntry> getList() {
        return list;
    }

    public String getAdvert() {
        return advert;
    }
}
