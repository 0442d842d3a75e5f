/*
 * Holds a price and an account value as strings, each exposed through its own getter.
 */
package com.garrolia.library.entries.supplyanddemand;

public class OrderPirceEntry {
    public String price;
    public String account;

    public String getPrice() {
        return price;
    }

    public String getAccount() {
        return account;
    }
}
