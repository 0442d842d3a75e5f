/*
 * Holds the list of TopLineItemZhuantiBean rows, returned unchanged by getItem.
 */
package com.garrolia.library.entries.topline;

import java.util.List;

public class TopLineZhuanti {
    public List<TopLineItemZhuantiBean> item;

    public List<TopLineItemZhuantiBean> getItem() {
        return item;
    }
}
