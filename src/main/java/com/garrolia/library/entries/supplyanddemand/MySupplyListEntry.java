/*
 * Wraps a list of MySupplyEntry items with a getter and setter, and the list stays null until it
 * is set.
 */
package com.garrolia.library.entries.supplyanddemand;

import java.util.List;

public class MySupplyListEntry {
    public List<MySupplyEntry> list;

    public List<MySupplyEntry> getList() {
        return list;
    }

    public void setList(List<MySupplyEntry> list) {
        this.list = list;
    }
}
