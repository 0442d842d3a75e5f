/*
 * Holds a single name string, returned as stored by getName.
 */
package com.garrolia.library.entries.union;

public class UnionInfo {
    public String name;

    public String getName() {
        return name;
    }
}
