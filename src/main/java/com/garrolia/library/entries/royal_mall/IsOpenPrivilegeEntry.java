/*
 * Holds an integer status with pioneer and tel strings, each exposed through a read-only getter.
 */
package com.garrolia.library.entries.royal_mall;

public class IsOpenPrivilegeEntry {
    public int status;
    public String pioneer;
    public String tel;

    public int getStatus() {
        return status;
    }

    public String getPioneer() {
        return pioneer;
    }

    public String getTel() {
        return tel;
    }
}
