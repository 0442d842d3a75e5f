/*
 * Wraps a list of MyWalletDetailEntry items with a getter and setter, and the list stays null
 * until it is set.
 */
package com.garrolia.library.entries.wallet;

import java.util.List;

public class TradingDetailEntry {
    public List<MyWalletDetailEntry> list;

    public List<MyWalletDetailEntry> getList() {
        return list;
    }

    public void setList(List<MyWalletDetailEntry> list) {
        this.list = list;
    }
}
