/*
 * Holds one info value typed only as Object, so callers must cast it before using it.
 */
package com.garrolia.library.entries.supplyanddemand;

public class ShouldOrderEntry {
    public Object info;
}
