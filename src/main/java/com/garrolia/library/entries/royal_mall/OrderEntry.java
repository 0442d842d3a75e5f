/*
 * Holds a single order serial string with a getter.
 */
package com.garrolia.library.entries.royal_mall;

public class OrderEntry {
    public String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
