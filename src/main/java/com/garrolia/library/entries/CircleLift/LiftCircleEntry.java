/*
 * Wraps the list of ItemBean posts from one feed response.
 */
package com.garrolia.library.entries.CircleLift;

import java.util.List;

public class LiftCircleEntry {
    public List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }
}
