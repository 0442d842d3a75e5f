/*
 * Holds one sort_name string behind a getter, with nothing else.
 */
package com.garrolia.library.entries.find;

public class HotSearchEntry {
    public String sort_name;

    public String getSort_name() {
        return sort_name;
    }
}
