/*
 * Holds one account value as a string, returned unchanged by getAccount.
 */
package com.garrolia.library.entries.wallet;

public class MyAccountEntry {
    public String account;

    public String getAccount() {
        return account;
    }
}
