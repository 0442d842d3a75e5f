/*
 * Callback invoked to ask the implementer to load more data.
 */
package com.i500m.i500social.components.step.base;

public interface LoadMoreDataListener {
    void loadMoreData();
}
