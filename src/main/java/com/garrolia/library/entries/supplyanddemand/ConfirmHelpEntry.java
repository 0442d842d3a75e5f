/*
 * Holds a single oid string, returned unchanged by getOid.
 */
package com.garrolia.library.entries.supplyanddemand;

public class ConfirmHelpEntry {
    public String oid;

    public String getOid() {
        return oid;
    }
}
