/*
 * Holds two string values, open_invitation_code and open_relation_community, each returned by a
 * getter without conversion.
 */
package com.garrolia.library.entries.register;

public class registerUserEntry {
    public String open_invitation_code;
    public String open_relation_community;

    public String getOpen_invitation_code() {
        return open_invitation_code;
    }

    public String getOpen_relation_community() {
        return open_relation_community;
    }
}
